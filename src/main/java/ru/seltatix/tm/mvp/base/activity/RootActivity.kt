/*
 * Hosts every screen fragment in R.id.container and drives Cicerone navigation through the
 * injected global router. On a fresh start it makes SignInfoFragment the root screen. The
 * navigator is attached only while fragments are resumed and removed on pause. Cicerone holds
 * router commands sent in between until a navigator is attached again.
 */
package ru.seltatix.tm.mvp.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.seltatix.tm.R
import ru.seltatix.tm.di.DaggerUtils
import ru.seltatix.tm.mvp.screens.signinfo.SignInfoFragment

class RootActivity : AppCompatActivity() {

    @Inject
    lateinit var router_m: Router

    private val navigator = AppNavigator(this, R.id.container)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so router_m is set before anything else in
        // creation can use it.
        DaggerUtils.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_root)
        // Skipped on recreation, where the fragment manager restores the existing screen instead
        // of stacking a second root.
        if (savedInstanceState == null) {
            router_m.newRootScreen(FragmentScreen { SignInfoFragment() })
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        DaggerUtils.appComponent.provideNavigatorHolder().setNavigator(navigator)
    }

    override fun onPause() {
        DaggerUtils.appComponent.provideNavigatorHolder().removeNavigator()
        super.onPause()
    }
}
