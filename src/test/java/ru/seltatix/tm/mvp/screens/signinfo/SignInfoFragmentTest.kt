/*
 * Robolectric checks of the sign-info screen. They cover the header, fact rows and four tab texts
 * for a stored sign, the defaults with no sign, picking a sign through ChooseZodiacActivity, the
 * chooser itself, and the drawer opening from the toolbar. tabTexts pages through the ViewPager
 * and idles the main looper so that each page's view exists. pieces derives the expected tab texts
 * from the sign_info_N string.
 */
package ru.seltatix.tm.mvp.screens.signinfo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.seltatix.tm.R
import ru.seltatix.tm.di.DaggerUtils
import ru.seltatix.tm.model.Zodiac
import ru.seltatix.tm.mvp.base.activity.RootActivity
import ru.seltatix.tm.mvp.screens.choosezodiac.ChooseZodiacActivity

@RunWith(RobolectricTestRunner::class)
class SignInfoFragmentTest {

    private fun start(): RootActivity = Robolectric.buildActivity(RootActivity::class.java).setup().get()

    private fun RootActivity.screen() = supportFragmentManager.findFragmentById(R.id.container) as SignInfoFragment

    private fun RootActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun RootActivity.tabTexts(): List<String> {
        val pager = findViewById<ViewPager>(R.id.viewPager)
        return (0 until 4).map {
            pager.currentItem = it
            // Idling lets the pager finish attaching the newly selected page; without it
            // requireView can throw.
            shadowOf(Looper.getMainLooper()).idle()
            screen().adapter!!.getItem(it).requireView().findViewById<TextView>(R.id.text).text.toString()
        }
    }

    /**
     * Splits on "|" and keeps pieces 1, 3, 5 and 7 as the tab texts; "a|T1|b|T2|c|T3|d|T4" gives
     * T1 to T4.
     */
    private fun RootActivity.pieces(number: Int) =
        getString(resources.getIdentifier("sign_info_$number", "string", packageName)).split("|").slice(listOf(1, 3, 5, 7))

    @Test
    fun showsStoredSign() {
        // Stored before start so the screen reads it while being created; CAPRICORN's number 10
        // selects sign_info_10.
        DaggerUtils.appComponent.providePreferencesRepository().setMyZodiac(Zodiac.CAPRICORN)
        val activity = start()
        assertEquals(Zodiac.getTitle(activity.getString(R.string.CAPRICORN)), activity.text(R.id.zodiacChoose))
        assertEquals(Zodiac.CAPRICORN.getElement(activity), activity.text(R.id.elementTV))
        assertEquals(Zodiac.CAPRICORN.getDate(activity), activity.text(R.id.dateTV))
        assertEquals(activity.pieces(10), activity.tabTexts())
    }

    @Test
    fun withoutStoredSignTabsShowFirstSign() {
        val activity = start()
        // With no stored sign the header shows the prompt, yet the tabs already show sign 1,
        // ARIES.
        assertEquals(activity.getString(R.string.choose_zodiac), activity.text(R.id.zodiacChoose))
        assertEquals(activity.pieces(1), activity.tabTexts())
    }

    @Test
    fun choosingSignShowsIt() {
        val activity = start()
        activity.findViewById<TextView>(R.id.zodiacChoose).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChooseZodiacActivity::class.java.name, started.intent.component!!.className)
        assertTrue(started.intent.getBooleanExtra("GREY_THEME", false))
        // Only the low 16 bits are compared, because a request started from a fragment carries the
        // fragment's index in the upper bits.
        assertEquals(2122, started.requestCode and 0xffff)

        // Delivering LEO as the result must update the header and the tabs to sign number 5.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("zodiac", "LEO"))
        assertEquals(Zodiac.getTitle(activity.getString(R.string.LEO)), activity.text(R.id.zodiacChoose))
        assertEquals(activity.pieces(5), activity.tabTexts())
    }

    @Test
    fun chooserReturnsPickedSign() {
        val intent = Intent().putExtra("GREY_THEME", true)
        val activity = Robolectric.buildActivity(ChooseZodiacActivity::class.java, intent).setup().get()
        val list = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        assertEquals(ContextCompat.getColor(activity, R.color.grey_4), (list.background as ColorDrawable).color)
        // Position 2 is GEMINI because the list follows Zodiac declaration order.
        list.performItemClick(null, 2, 2)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("GEMINI", shadowOf(activity).resultIntent.getStringExtra("zodiac"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun navigationButtonOpensDrawerUnderGreyStatusBar() {
        val activity = start()
        assertEquals(ContextCompat.getColor(activity, R.color.grey_4), activity.window.statusBarColor)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        val decor = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        // DrawerLayout advances its settle animation in computeScroll, which runs during draw.
        // Each step therefore idles the looper 300 ms and draws the decor, giving 1.5 s in total.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            decor.draw(canvas)
        }
        assertTrue(activity.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(GravityCompat.START))
    }
}
