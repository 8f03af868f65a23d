/*
 * A Dagger factory that supplies IHoroscopeRepository by calling provideHoroscopeRepository on the
 * RepositoryModule it was built with. get, provideInstance and the static proxy all lead to that
 * one module call, so each get asks the module again, and nothing in this class caches. If the
 * module returns null, Preconditions.checkNotNull throws a NullPointerException with the given
 * message instead of passing null on.
 */
package ru.seltatix.tm.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.seltatix.tm.data.repository.horoscope.IHoroscopeRepository;

public final class RepositoryModule_ProvideHoroscopeRepositoryFactory implements Factory<IHoroscopeRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideHoroscopeRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public IHoroscopeRepository get() {
    return provideInstance(module);
  }

  public static IHoroscopeRepository provideInstance(RepositoryModule module) {
    return proxyProvideHoroscopeRepository(module);
  }

  public static RepositoryModule_ProvideHoroscopeRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideHoroscopeRepositoryFactory(module);
  }

  public static IHoroscopeRepository proxyProvideHoroscopeRepository(RepositoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHoroscopeRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
