/*
 * Dagger module giving each app component a single LocalCiceroneHolder through singleton scope.
 */
package ru.seltatix.tm.di.app

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.seltatix.tm.mvp.main.subnavigation.LocalCiceroneHolder

@Module
class LocalNavigationModule {

    @Provides
    @Singleton
    fun provideLocalNavigationHolder(): LocalCiceroneHolder = LocalCiceroneHolder()
}
