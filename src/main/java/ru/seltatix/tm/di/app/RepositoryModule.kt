/*
 * Dagger module binding the repository interfaces and the string provider, each singleton-scoped,
 * so there is one instance per component. It keeps the Context passed to its constructor, so
 * Dagger cannot create it and the component builder must receive an instance; App passes itself.
 */
package ru.seltatix.tm.di.app

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.seltatix.tm.data.repository.horoscope.HoroscopeRepository
import ru.seltatix.tm.data.repository.horoscope.IHoroscopeRepository
import ru.seltatix.tm.data.repository.preferencesRepository.IPreferencesRepository
import ru.seltatix.tm.data.repository.preferencesRepository.PreferencesRepository
import ru.seltatix.tm.data.repository.string.StringProvider

@Module
class RepositoryModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideStringProvider(): StringProvider = StringProvider()

    /**
     * Only this provider uses the stored context; because App passes the application, the
     * preferences are not tied to any activity.
     */
    @Provides
    @Singleton
    fun providePreferencesRepository(): IPreferencesRepository = PreferencesRepository(context)

    @Provides
    @Singleton
    fun provideHoroscopeRepository(): IHoroscopeRepository = HoroscopeRepository()
}
