/*
 * Keeps the app's settings in one private SharedPreferences file, one key per setting. Getters
 * return fixed defaults when a key is missing. Setters write through apply(), so the value is
 * visible at once and saved to disk in the background.
 */
package ru.seltatix.tm.data.repository.preferencesRepository

import android.content.Context
import ru.seltatix.tm.model.HowOften
import ru.seltatix.tm.model.Zodiac

class PreferencesRepository(val context: Context) : IPreferencesRepository {

    private val sharedPreferences = context.getSharedPreferences("Гороскоп", Context.MODE_PRIVATE)

    private val FIRST_LAUNCH = "FIRST_LAUNCH"
    private val APP_WORKS = "APP_WORKS"
    private val SCREEN_FOR_SHOW = "SCREEN_FOR_SHOW"
    private val MY_ZODIAC = "MY_ZODIAC"
    private val HOW_OFTEN = "HOW_OFTEN"
    private val TEMP_MY_ZODIAC = "TEMP_MY_ZODIAC"
    private val NOTIFICATION_HOUR = "NOTIFICATION_HOUR"
    private val NOTIFICATION_MINUTE = "NOTIFICATION_MINUTE"
    private val LANG = "LANG"
    private val ADS_REMOVED = "ADS_REMOVED"

    /**
     * The default is true, so this stays true until setIsFirstLaunch(false) is stored.
     */
    override fun getIsFirstLaunch(): Boolean = sharedPreferences.getBoolean(FIRST_LAUNCH, true)

    override fun setIsFirstLaunch(value: Boolean) {
        sharedPreferences.edit().putBoolean(FIRST_LAUNCH, value).apply()
    }

    override fun getIsAppWorks(): Boolean = sharedPreferences.getBoolean(APP_WORKS, false)

    override fun setIsAppWorks(value: Boolean) {
        sharedPreferences.edit().putBoolean(APP_WORKS, value).apply()
    }

    override var screenForShow: String
        get() = sharedPreferences.getString(SCREEN_FOR_SHOW, "")!!
        set(value) {
            sharedPreferences.edit().putString(SCREEN_FOR_SHOW, value).apply()
        }

    /**
     * The temporary and permanent zodiac use separate keys, so writing one never changes the
     * other.
     */
    override fun setMyZodiac(zodiac: Zodiac, temporary : Boolean) {
        if (temporary)
            sharedPreferences.edit().putString(TEMP_MY_ZODIAC, zodiac.name).apply()
        else
            sharedPreferences.edit().putString(MY_ZODIAC, zodiac.name).apply()
    }

    /**
     * Stores and reads the enum name. A missing key gives null, and a stored name with no matching
     * Zodiac constant makes valueOf throw IllegalArgumentException.
     */
    override fun getMyZodiac(temporary : Boolean): Zodiac? {
        if (temporary)
            return sharedPreferences.getString(TEMP_MY_ZODIAC, null)?.let { Zodiac.valueOf(it) }
        else
            return sharedPreferences.getString(MY_ZODIAC, null)?.let { Zodiac.valueOf(it) }
    }

    override fun setHowOften(howOften: HowOften) {
        sharedPreferences.edit().putString(HOW_OFTEN, howOften.name).apply()
    }

    override fun getHowOften(): HowOften {
        // With nothing saved, the frequency is DAILY. A saved name that no longer matches a
        // HowOften constant makes valueOf throw.
        return HowOften.valueOf(sharedPreferences.getString(HOW_OFTEN, HowOften.DAILY.name)!!)
    }

    override var notificationHour: Int
        get() = sharedPreferences.getInt(NOTIFICATION_HOUR, 10)
        set(value) {
            sharedPreferences.edit().putInt(NOTIFICATION_HOUR, value).apply()
        }

    override var notificationMinute: Int
        get() = sharedPreferences.getInt(NOTIFICATION_MINUTE, 0)
        set(value) {
            sharedPreferences.edit().putInt(NOTIFICATION_MINUTE, value).apply()
        }

    override var lang: String
        get() = sharedPreferences.getString(LANG, "")!!
        set(value) {
            sharedPreferences.edit().putString(LANG, value).apply()
        }

    /**
     * Ads count as shown until setIsAdsRemoved(true) is stored.
     */
    override fun getIsAdsRemoved(): Boolean = sharedPreferences.getBoolean(ADS_REMOVED, false)

    override fun setIsAdsRemoved(value: Boolean) {
        sharedPreferences.edit().putBoolean(ADS_REMOVED, value).apply()
    }
}
