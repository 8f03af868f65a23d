/*
 * A Dagger factory that supplies IPreferencesRepository by calling providePreferencesRepository on
 * the RepositoryModule it was built with. That module call builds PreferencesRepository from the
 * module's stored context. get, provideInstance and the static proxy all reach the same call, and
 * nothing in this class caches. A null result makes Preconditions.checkNotNull throw a
 * NullPointerException instead of returning null.
 */
package ru.seltatix.tm.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.seltatix.tm.data.repository.preferencesRepository.IPreferencesRepository;

public final class RepositoryModule_ProvidePreferencesRepositoryFactory implements Factory<IPreferencesRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidePreferencesRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public IPreferencesRepository get() {
    return provideInstance(module);
  }

  public static IPreferencesRepository provideInstance(RepositoryModule module) {
    return proxyProvidePreferencesRepository(module);
  }

  public static RepositoryModule_ProvidePreferencesRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidePreferencesRepositoryFactory(module);
  }

  public static IPreferencesRepository proxyProvidePreferencesRepository(RepositoryModule instance) {
    return Preconditions.checkNotNull(
        instance.providePreferencesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
