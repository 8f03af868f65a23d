/*
 * The class bound as IHoroscopeRepository; it declares no members of its own.
 */
package ru.seltatix.tm.data.repository.horoscope

class HoroscopeRepository : IHoroscopeRepository
