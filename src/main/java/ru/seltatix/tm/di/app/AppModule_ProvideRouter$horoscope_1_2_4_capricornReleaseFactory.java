/*
 * Dagger factory for the global Router that forwards each get() through provideInstance to the app
 * module's provider method. A null result from the module is turned into a NullPointerException
 * rather than handed on. The factory itself does not cache, so the component wraps it in
 * DoubleCheck.
 */
package ru.seltatix.tm.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.github.terrakok.cicerone.Router;

public final class AppModule_ProvideRouter$horoscope_1_2_4_capricornReleaseFactory implements Factory<Router> {
  private final AppModule module;

  public AppModule_ProvideRouter$horoscope_1_2_4_capricornReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideInstance(module);
  }

  public static Router provideInstance(AppModule module) {
    return proxyProvideRouter$horoscope_1_2_4_capricornRelease(module);
  }

  public static AppModule_ProvideRouter$horoscope_1_2_4_capricornReleaseFactory create(AppModule module) {
    return new AppModule_ProvideRouter$horoscope_1_2_4_capricornReleaseFactory(module);
  }

  /**
   * Static path that needs only a module, with no factory object.
   */
  public static Router proxyProvideRouter$horoscope_1_2_4_capricornRelease(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRouter$horoscope_1_2_4_capricornRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
