/*
 * Dagger factory that supplies the NavigatorHolder by calling the app module's provider method.
 * Each get() passes through provideInstance to the proxy method, which throws a
 * NullPointerException with a fixed message if the module returns null. The factory keeps no
 * instance, so caching only happens where the component wraps it in DoubleCheck.
 */
package ru.seltatix.tm.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.github.terrakok.cicerone.NavigatorHolder;

public final class AppModule_ProvideNavigatorHolder$horoscope_1_2_4_capricornReleaseFactory
    implements Factory<NavigatorHolder> {
  /**
   * Module whose provider method runs on every request made through this factory.
   */
  private final AppModule module;

  public AppModule_ProvideNavigatorHolder$horoscope_1_2_4_capricornReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideInstance(module);
  }

  public static NavigatorHolder provideInstance(AppModule module) {
    return proxyProvideNavigatorHolder$horoscope_1_2_4_capricornRelease(module);
  }

  public static AppModule_ProvideNavigatorHolder$horoscope_1_2_4_capricornReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideNavigatorHolder$horoscope_1_2_4_capricornReleaseFactory(module);
  }

  public static NavigatorHolder proxyProvideNavigatorHolder$horoscope_1_2_4_capricornRelease(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNavigatorHolder$horoscope_1_2_4_capricornRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
