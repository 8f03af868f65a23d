/*
 * Dagger factory for LocalCiceroneHolder: every get() calls the local navigation module's provider
 * method afresh, via provideInstance and the proxy method. It fails with a NullPointerException
 * carrying a fixed message if the module returns null.
 */
package ru.seltatix.tm.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.seltatix.tm.mvp.main.subnavigation.LocalCiceroneHolder;

public final class LocalNavigationModule_ProvideLocalNavigationHolderFactory implements Factory<LocalCiceroneHolder> {
  private final LocalNavigationModule module;

  public LocalNavigationModule_ProvideLocalNavigationHolderFactory(LocalNavigationModule module) {
    this.module = module;
  }

  @Override
  public LocalCiceroneHolder get() {
    return provideInstance(module);
  }

  /**
   * Static entry point that lets callers obtain the holder from a module without creating a
   * factory object.
   */
  public static LocalCiceroneHolder provideInstance(LocalNavigationModule module) {
    return proxyProvideLocalNavigationHolder(module);
  }

  public static LocalNavigationModule_ProvideLocalNavigationHolderFactory create(
      LocalNavigationModule module) {
    return new LocalNavigationModule_ProvideLocalNavigationHolderFactory(module);
  }

  public static LocalCiceroneHolder proxyProvideLocalNavigationHolder(
      LocalNavigationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLocalNavigationHolder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
