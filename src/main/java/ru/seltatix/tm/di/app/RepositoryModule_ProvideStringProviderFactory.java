/*
 * Dagger factory that obtains the StringProvider from the repository module on each get(). The
 * call is routed through provideInstance to the proxy method, which rejects a null result. The
 * component's DoubleCheck wrapper is what limits this to one instance.
 */
package ru.seltatix.tm.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.seltatix.tm.data.repository.string.StringProvider;

public final class RepositoryModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideStringProviderFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public StringProvider get() {
    return provideInstance(module);
  }

  public static StringProvider provideInstance(RepositoryModule module) {
    return proxyProvideStringProvider(module);
  }

  public static RepositoryModule_ProvideStringProviderFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideStringProviderFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of reaching callers.
   */
  public static StringProvider proxyProvideStringProvider(RepositoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStringProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
