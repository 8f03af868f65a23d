/*
 * Fragment helpers that post a short or long toast to the host activity's UI thread, so callers
 * need not be on that thread.
 */
package me.pelmetia.extension

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * With no activity, nothing is shown and the call returns null.
 */
inline fun Fragment.toast(message: Int) = activity?.runOnUiThread {
    Toast.makeText(activity!!, message, Toast.LENGTH_SHORT).show()
}

inline fun Fragment.toast(message: CharSequence) = activity?.runOnUiThread {
    Toast.makeText(activity!!, message, Toast.LENGTH_SHORT).show()
}

inline fun Fragment.longToast(message: Int) = activity?.runOnUiThread {
    Toast.makeText(activity!!, message, Toast.LENGTH_LONG).show()
}

inline fun Fragment.longToast(message: CharSequence) = activity?.runOnUiThread {
    Toast.makeText(activity!!, message, Toast.LENGTH_LONG).show()
}
