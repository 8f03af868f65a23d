/*
 * At process start, builds the Dagger app component with a RepositoryModule bound to this
 * application, then publishes it through DaggerUtils.
 */
package ru.seltatix.tm

import android.app.Application
import ru.seltatix.tm.di.DaggerUtils
import ru.seltatix.tm.di.app.DaggerAppComponent
import ru.seltatix.tm.di.app.RepositoryModule

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        DaggerUtils.appComponent = DaggerAppComponent.builder()
            .repositoryModule(RepositoryModule(this))
            .build()
    }
}
