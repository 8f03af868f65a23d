/*
 * Contract for the app's stored settings: first-launch and app-works flags, screen to show, zodiac
 * sign, reminder frequency and time, language and ads removal.
 */
package ru.seltatix.tm.data.repository.preferencesRepository

import ru.seltatix.tm.model.HowOften
import ru.seltatix.tm.model.Zodiac

interface IPreferencesRepository {
    fun getIsFirstLaunch() : Boolean
    fun setIsFirstLaunch(value : Boolean)
    fun getIsAppWorks() : Boolean
    fun setIsAppWorks(value : Boolean)
    var screenForShow : String
    /**
     * A zodiac is stored under one of two slots: the temporary one by default, or the permanent
     * one when false is passed.
     */
    fun setMyZodiac(zodiac: Zodiac, temporary : Boolean = true)
    fun getMyZodiac(temporary : Boolean = true) : Zodiac?
    fun setHowOften(howOften: HowOften)
    fun getHowOften() : HowOften
    var notificationHour : Int
    var notificationMinute : Int
    var lang : String
    fun getIsAdsRemoved() : Boolean
    fun setIsAdsRemoved(value : Boolean)
}
