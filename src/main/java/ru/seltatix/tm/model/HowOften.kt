/*
 * Frequency choices; DAILY is the only one and the preferences default.
 */
package ru.seltatix.tm.model

enum class HowOften {
    DAILY
}
