/*
 * Each sign's facts come from string arrays: a public getter picks the array, and fact reads it at
 * the sign's ordinal. Every array must therefore hold one entry per constant, in declaration
 * order. getTitle formats any sign name for the header.
 */
package ru.seltatix.tm.model

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import ru.seltatix.tm.R

/**
 * The twelve signs in order; number n reads the string sign_info_n, and the facts below come from
 * the arrays in zodiac.xml, in the same order.
 */
enum class Zodiac(val number: Int, @DrawableRes val image: Int) {
    /**
     * number runs one above ordinal: ARIES has number 1 and ordinal 0, and CAPRICORN has number 10
     * and ordinal 9.
     */
    ARIES(1, R.drawable.aries),
    TAURUS(2, R.drawable.taurus),
    GEMINI(3, R.drawable.gemini),
    CANCER(4, R.drawable.cancer),
    LEO(5, R.drawable.leo),
    VIRGO(6, R.drawable.virgo),
    LIBRA(7, R.drawable.libra),
    SCORPIO(8, R.drawable.scorpio),
    SAGITTARIUS(9, R.drawable.sagittarius),
    CAPRICORN(10, R.drawable.capricorn),
    AQUARIUS(11, R.drawable.aquarius),
    PISCES(12, R.drawable.pisces);

    fun getElement(context: Context) = fact(context, R.array.zodiac_elements)

    fun getPlanet(context: Context) = fact(context, R.array.zodiac_planets)

    fun getStone(context: Context) = fact(context, R.array.zodiac_stones)

    fun getColor(context: Context) = fact(context, R.array.zodiac_colors)

    fun getNumbers(context: Context) = fact(context, R.array.zodiac_numbers)

    fun getDate(context: Context) = fact(context, R.array.zodiac_dates)

    /**
     * Indexes by ordinal, not number: CAPRICORN's getDate reads zodiac_dates[9]. An array with
     * fewer than twelve entries throws ArrayIndexOutOfBoundsException for the later signs.
     */
    private fun fact(context: Context, @ArrayRes array: Int): String =
        context.resources.getStringArray(array)[ordinal]

    /**
     * uppercase() uses the root locale, so the result does not vary with the device language;
     * "Leo" becomes "LEO".
     */
    companion object {
        /**
         * The header shows the sign's name in capitals.
         */
        fun getTitle(name: String) = name.uppercase()
    }
}
