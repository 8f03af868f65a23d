/*
 * An empty interface that AppComponent exposes and RepositoryModule binds.
 */
package ru.seltatix.tm.data.repository.horoscope

interface IHoroscopeRepository
