/*
 * Activity extensions for the status bar: one paints it with a resolved colour resource, the other
 * ORs the light-status-bar flag into the existing flags, keeping them.
 */
package me.pelmetia.extension

import android.app.Activity
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Activity.setStatusBarColor(@ColorRes color: Int) {
    window.statusBarColor = ContextCompat.getColor(this, color)
}

/**
 * Dark status bar icons, for a light status bar colour.
 */
fun Activity.setLightStatusBar() {
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}
