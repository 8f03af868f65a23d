/*
 * Robolectric checks for helper extensions used by screens: view-state alerts and toasts, fragment
 * toasts, and Context helpers that start intents. Each test instance builds a RootActivity through
 * setup, which puts SignInfoFragment in the container as the root screen. The helpers are reached
 * through that fragment's presenter view state or through the activity. Started intents are read
 * back from the shadow activity's queue, and toasts from ShadowToast.
 */
package me.pelmetia.extension

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import ru.seltatix.tm.R
import ru.seltatix.tm.mvp.base.activity.RootActivity
import ru.seltatix.tm.mvp.screens.signinfo.SignInfoFragment

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    /**
     * JUnit makes a new instance for every test, so each test gets a fresh activity and the
     * fragment read from its container.
     */
    private val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    /**
     * The cast holds only because RootActivity places SignInfoFragment in R.id.container on first
     * creation.
     */
    private val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as SignInfoFragment

    @Test
    fun viewStateShowsAlertAndToasts() {
        val viewState = fragment.presenter.viewState
        // showAlert returns the dialog, so both its showing state and its message can be checked.
        val dialog = viewState.showAlert("Stars align")
        assertTrue(dialog.isShowing)
        assertEquals("Stars align", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        viewState.showMessage("Short")
        assertEquals("Short", ShadowToast.getTextOfLatestToast())
        viewState.showLongMessage("Long")
        assertEquals("Long", ShadowToast.getTextOfLatestToast())
        // The duration check is what tells the long toast apart; the text check alone would pass
        // with a short one.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }

    @Test
    fun fragmentToastNeedsActivity() {
        fragment.toast("Hello")
        assertEquals("Hello", ShadowToast.getTextOfLatestToast())
        // A fragment that was never attached has no activity, so toast returns null and shows
        // nothing. The count of 1 proves only "Hello" was shown.
        assertNull(Fragment().toast("Nobody"))
        assertEquals(1, ShadowToast.shownToastCount())
    }

    /**
     * Each call takes the next started intent off the queue, so calls must follow each launch in
     * the same order.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun contextHelpersStartIntents() {
        assertTrue(activity.isNetworkConnected())
        // An empty url is rejected with a toast and starts no activity.
        activity.openUrl("")
        assertEquals("url is empty", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.openUrl("https://example.org/today")
        assertEquals(Uri.parse("https://example.org/today"), started().data)
        activity.launchBrowser(Uri.parse("https://example.org"))
        assertTrue(started().getBooleanExtra("new_window", false))
        activity.launchPhone("123")
        assertEquals("tel:123", started().dataString)
        activity.launchMap("55.75,37.61")
        assertEquals("http://maps.google.com/maps?q=loc:55.75,37.61", started().dataString)
        activity.openInPlayMarket()
        // The store link and the share text both end with the same package id,
        // ru.seltatix.tm.capricorn in this build.
        assertEquals("market://details?id=ru.seltatix.tm.capricorn", started().dataString)
        activity.shareApp()
        assertEquals(activity.getString(R.string.share_app) + "ru.seltatix.tm.capricorn", started().getStringExtra(Intent.EXTRA_TEXT))
        activity.share("My sign")
        val chooser = started()
        // share wraps its intent in a chooser, so the text sits in the inner intent under
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("My sign", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun storePageFallsBackToWeb() {
        val web = "https://play.google.com/store/apps/details?id=ru.seltatix.tm.capricorn"
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser)
        // The only registered resolver matches the web store intent with its data, so a bare
        // ACTION_VIEW is reported as unavailable.
        assertFalse(activity.isIntentAvailable(Intent.ACTION_VIEW))
        // From here startActivity throws ActivityNotFoundException for any intent nothing
        // resolves. The market link therefore fails, and openInPlayMarket must fall back to the
        // web page.
        shadowOf(activity.application).checkActivities(true)
        activity.openInPlayMarket()
        assertEquals(web, started().dataString)
    }
}
