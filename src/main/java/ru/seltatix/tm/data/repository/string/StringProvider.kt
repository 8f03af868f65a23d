/*
 * A class with no members that RepositoryModule provides as a singleton.
 */
package ru.seltatix.tm.data.repository.string

class StringProvider
