/*
 * Global holder through which activities, presenters and tests reach the one app component.
 */
package ru.seltatix.tm.di

import ru.seltatix.tm.di.app.AppComponent

object DaggerUtils {
    /**
     * Set by the Application in onCreate, before any screen or interceptor reads it.
     */
    lateinit var appComponent: AppComponent
}
