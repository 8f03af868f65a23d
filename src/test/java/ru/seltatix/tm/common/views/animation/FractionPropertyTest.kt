/*
 * Checks XFractionProperty and YFractionProperty, which turn a fraction of the view's width or
 * height into a translation and back.
 */
package ru.seltatix.tm.common.views.animation

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FractionPropertyTest {

    @Test
    fun translationFollowsSize() {
        val view = View(RuntimeEnvironment.getApplication())
        // Before layout the size is zero, and get must report 0 rather than the NaN of 0 divided
        // by 0.
        assertEquals(0f, XFractionProperty().get(view), 0f)
        view.layout(0, 0, 200, 300)

        // Width 200 times 0.5 gives translationX 100; below, height 300 times -0.25 gives
        // translationY -75.
        XFractionProperty().set(view, 0.5f)
        assertEquals(100f, view.translationX, 0f)
        assertEquals(0.5f, XFractionProperty().get(view), 0f)

        YFractionProperty().set(view, -0.25f)
        assertEquals(-75f, view.translationY, 0f)
        assertEquals(-0.25f, YFractionProperty().get(view), 0f)
    }
}
