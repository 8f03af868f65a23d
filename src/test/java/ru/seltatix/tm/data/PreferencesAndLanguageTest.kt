/*
 * Checks two things. PreferencesRepository defaults and stored values must survive into a fresh
 * instance. LanguageInterceptor must rewrite the request host according to the stored language.
 * Both tests use the repository from the app component, so the interceptor, which is built with no
 * arguments, must see the language written through it.
 */
package ru.seltatix.tm.data

import org.robolectric.RuntimeEnvironment
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.seltatix.tm.BuildConfig
import ru.seltatix.tm.data.api.interceptors.LanguageInterceptor
import ru.seltatix.tm.data.repository.preferencesRepository.PreferencesRepository
import ru.seltatix.tm.di.DaggerUtils
import ru.seltatix.tm.model.HowOften
import ru.seltatix.tm.model.Zodiac

@RunWith(RobolectricTestRunner::class)
class PreferencesAndLanguageTest {

    /**
     * Robolectric runs the manifest's Application before each test, so App has already set the
     * component here.
     */
    private val prefs = DaggerUtils.appComponent.providePreferencesRepository()

    @Test
    fun preferencesKeepValuesAndDefaults() {
        assertTrue(prefs.getIsFirstLaunch())
        assertEquals(HowOften.DAILY, prefs.getHowOften())
        // The default notification time is 10:00, compared as one hour-minute pair.
        assertEquals(10 to 0, prefs.notificationHour to prefs.notificationMinute)

        prefs.setIsFirstLaunch(false)
        prefs.setIsAdsRemoved(true)
        prefs.lang = "ru"
        // The call without temporary writes a different slot from temporary = false, so LEO and
        // ARIES are read back independently.
        prefs.setMyZodiac(Zodiac.LEO, temporary = false)
        prefs.setMyZodiac(Zodiac.ARIES)

        // A second instance over the same context proves the values were persisted, not just held
        // in memory.
        val again = PreferencesRepository(RuntimeEnvironment.getApplication())
        assertEquals(false, again.getIsFirstLaunch())
        assertEquals(true, again.getIsAdsRemoved())
        assertEquals("ru", again.lang)
        assertEquals(Zodiac.LEO, again.getMyZodiac(temporary = false))
        assertEquals(Zodiac.ARIES, again.getMyZodiac())
    }

    @Test
    fun languageInterceptorPicksHost() {
        val hosts = mutableListOf<String>()
        val client = OkHttpClient.Builder()
            .addInterceptor(LanguageInterceptor())
            .addInterceptor { chain ->
                hosts += chain.request().url().host()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(null, "")).build()
            }
            .build()
        val request = Request.Builder().url(BuildConfig.SERVER_URL).build()
        prefs.lang = "ru"
        client.newCall(request).execute()
        prefs.lang = "en"
        client.newCall(request).execute()
        // "ru" keeps the configured host, while "en" adds an "eng." prefix to it.
        assertEquals(listOf("server.example", "eng.server.example"), hosts)
    }
}
