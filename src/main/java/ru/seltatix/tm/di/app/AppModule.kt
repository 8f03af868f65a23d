/*
 * Supplies Cicerone navigation singletons to Dagger. Router and NavigatorHolder come from the same
 * Cicerone instance, so commands sent through the router reach whatever navigator is set on the
 * holder.
 */
package ru.seltatix.tm.di.app

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

@Module
class AppModule {
    private var cicerone: Cicerone<Router> = Cicerone.create(Router())

    @Provides
    @Singleton
    internal fun provideRouter(): Router {
        return cicerone.router
    }

    @Provides
    @Singleton
    internal fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }
}
