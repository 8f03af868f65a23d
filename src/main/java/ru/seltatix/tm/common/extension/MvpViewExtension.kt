/*
 * Shows a short toast from an MvpView, doing nothing when context is null.
 */
package ru.seltatix.tm.common.extension

import android.widget.Toast
import moxy.MvpView
import pelmetia.errors.context

fun MvpView.showMessageToast(message: String) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}
