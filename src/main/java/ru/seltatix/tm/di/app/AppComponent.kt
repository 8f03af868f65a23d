/*
 * Dagger root component in singleton scope, assembled from the app, local-navigation and
 * repository modules. Its provide methods let code that is not injected, through DaggerUtils, pull
 * the navigator holder, global router, string provider and repositories. inject fills
 * RootActivity's injected fields. Singleton-scoped objects live as long as this component
 * instance, which App creates once.
 */
package ru.seltatix.tm.di.app

import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Component
import javax.inject.Singleton
import ru.seltatix.tm.data.repository.horoscope.IHoroscopeRepository
import ru.seltatix.tm.data.repository.preferencesRepository.IPreferencesRepository
import ru.seltatix.tm.data.repository.string.StringProvider
import ru.seltatix.tm.mvp.base.activity.RootActivity

@Singleton
@Component(modules = [AppModule::class, LocalNavigationModule::class, RepositoryModule::class])
interface AppComponent {
    fun provideNavigatorHolder(): NavigatorHolder
    fun provideGlobalRouter(): Router
    fun provideStringProvider(): StringProvider
    fun providePreferencesRepository(): IPreferencesRepository
    fun provideHoroscopeRepository(): IHoroscopeRepository
    fun inject(activity: RootActivity)
}
