/*
 * Dagger component that hands out one shared instance each of the navigation holder, router,
 * string provider, preferences repository and horoscope repository through its accessor methods.
 * Construction goes through the Builder: build() checks the modules, and then the constructor
 * calls initialize(). initialize() wraps each module factory in DoubleCheck, so each module method
 * runs at most once per component and later calls return the cached object. inject() fills a
 * RootActivity's router from the same provider, so the activity and provideGlobalRouter() share
 * one Router.
 */
package ru.seltatix.tm.di.app;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.seltatix.tm.data.repository.horoscope.IHoroscopeRepository;
import ru.seltatix.tm.data.repository.preferencesRepository.IPreferencesRepository;
import ru.seltatix.tm.data.repository.string.StringProvider;
import ru.seltatix.tm.mvp.base.activity.RootActivity;
import ru.seltatix.tm.mvp.base.activity.RootActivity_MembersInjector;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider is set once in initialize(); its first get() calls the module and caches the
   * result for this component.
   */
  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  private Provider<Router> provideRouterProvider;

  private Provider<StringProvider> provideStringProvider;

  private Provider<IPreferencesRepository> providePreferencesRepositoryProvider;

  private Provider<IHoroscopeRepository> provideHoroscopeRepositoryProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads both modules from the builder, so build() must have ensured neither is null before this
   * runs.
   */
  private void initialize(final Builder builder) {
    this.provideNavigatorHolderProvider = DoubleCheck.provider(AppModule_ProvideNavigatorHolder$horoscope_1_2_4_capricornReleaseFactory.create(builder.appModule));
    this.provideRouterProvider = DoubleCheck.provider(AppModule_ProvideRouter$horoscope_1_2_4_capricornReleaseFactory.create(builder.appModule));
    this.provideStringProvider = DoubleCheck.provider(RepositoryModule_ProvideStringProviderFactory.create(builder.repositoryModule));
    this.providePreferencesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePreferencesRepositoryFactory.create(builder.repositoryModule));
    this.provideHoroscopeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideHoroscopeRepositoryFactory.create(builder.repositoryModule));
  }

  @Override
  public NavigatorHolder provideNavigatorHolder() {
    return provideNavigatorHolderProvider.get();
  }

  @Override
  public Router provideGlobalRouter() {
    return provideRouterProvider.get();
  }

  @Override
  public StringProvider provideStringProvider() {
    return provideStringProvider.get();
  }

  @Override
  public IPreferencesRepository providePreferencesRepository() {
    return providePreferencesRepositoryProvider.get();
  }

  @Override
  public IHoroscopeRepository provideHoroscopeRepository() {
    return provideHoroscopeRepositoryProvider.get();
  }

  @Override
  public void inject(RootActivity activity) {
    injectRootActivity(activity);
  }

  private RootActivity injectRootActivity(RootActivity instance) {
    // This is the same cached Router that provideGlobalRouter() returns.
    RootActivity_MembersInjector.injectRouter_m(instance, provideRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private RepositoryModule repositoryModule;

    private Builder() {}

    public AppComponent build() {
      // AppModule falls back to its no-argument constructor, but RepositoryModule has no default
      // and must be set before build().
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(RepositoryModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Deprecated
    public Builder localNavigationModule(LocalNavigationModule localNavigationModule) {
      // This only null-checks the argument; the module is not stored and no binding in this
      // component reads it.
      Preconditions.checkNotNull(localNavigationModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  }
}
