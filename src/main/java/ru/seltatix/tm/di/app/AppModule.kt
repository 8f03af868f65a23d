package ru.seltatix.tm.di.app

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

@Module
class AppModule {
    /**
     * Router and NavigatorHolder come from this one instance, so router commands reach the
     * navigator set on the holder.
     */
    private var cicerone: Cicerone<Router> = Cicerone.create(Router())

    @Provides
    @Singleton
    internal fun provideRouter(): Router {
        return cicerone.router
    }

    @Provides
    @Singleton
    internal fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.navigatorHolder
    }
}
