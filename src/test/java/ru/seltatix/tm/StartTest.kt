/*
 * Checks app start and component wiring. Launching RootActivity must put SignInfoFragment inside
 * the drawer layout, and the activity must hold the component's global router. The component
 * builder must refuse to build without a RepositoryModule.
 */
package ru.seltatix.tm

import androidx.drawerlayout.widget.DrawerLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.seltatix.tm.di.DaggerUtils
import ru.seltatix.tm.di.app.DaggerAppComponent
import ru.seltatix.tm.mvp.base.activity.RootActivity
import ru.seltatix.tm.mvp.screens.signinfo.SignInfoFragment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsSignInfoInsideDrawer() {
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(fragment is SignInfoFragment)
        // The fragment's root sits two levels below the DrawerLayout; changing that nesting in the
        // layouts breaks this check.
        assertEquals(R.id.drawerLayout, (fragment!!.requireView().parent.parent as DrawerLayout).id)
        // This is an identity check: the component and the injection must hand out one Router
        // instance.
        assertSame(DaggerUtils.appComponent.provideGlobalRouter(), activity.router_m)
    }

    @Test(expected = IllegalStateException::class)
    fun componentNeedsRepositoryModule() {
        // RepositoryModule needs a Context, so Dagger cannot create it itself, and build throws
        // IllegalStateException when it was not set.
        DaggerAppComponent.builder().build()
    }
}
