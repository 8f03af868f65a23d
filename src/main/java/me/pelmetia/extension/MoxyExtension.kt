/*
 * Extension functions let a view state show a dialog, a short toast or a long toast on whichever
 * attached view can supply a Context. Each one casts the receiver to MvpViewState, takes the first
 * view that is a Context or a Fragment, and branches on that type. In the toast functions,
 * Fragment views go through the Fragment helpers in this package.
 */
package me.pelmetia.extension

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.jetbrains.anko.alert

// The receiver is expected to be the generated Moxy view state; the first attached
// view that is a Context or a Fragment is used to show the UI.
@StateStrategyType(OneExecutionStateStrategy::class)
fun MvpView.showAlert(message: String): AlertDialog{
    // If no attached view qualifies, this branch throws, so call it only while a view is attached;
    // the toast functions do nothing in that case instead.
    return when(val context = (this as MvpViewState<*>).views.firstOrNull { it is Context || it is Fragment}){
        is Context -> {
            context.alert(message).apply {
                // The empty handler means pressing OK only dismisses the dialog.
                positiveButton(android.R.string.ok) {  }
            }.show() as AlertDialog
        }
        is Fragment -> {
            // A Fragment that is not attached to a host has a null context, and the !! throws
            // here.
            context.context!!.alert(message).apply {
                positiveButton(android.R.string.ok) {  }
            }.show() as AlertDialog
        }
        else -> throw NullPointerException()
    }
}

@StateStrategyType(OneExecutionStateStrategy::class)
fun MvpView.showMessage(message: String) {
    when (val context = (this as MvpViewState<*>).views.firstOrNull { it is Context || it is Fragment }) {
        is Context -> {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        is Fragment -> {
            context.toast(message)
        }
        else -> {
        }
    }
}

@StateStrategyType(OneExecutionStateStrategy::class)
fun MvpView.showLongMessage(message: String) {
    when (val context = (this as MvpViewState<*>).views.firstOrNull { it is Context || it is Fragment }) {
        is Context -> {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
        is Fragment -> {
            context.longToast(message)
        }
        else -> {
        }
    }

}

@StateStrategyType(OneExecutionStateStrategy::class)
fun MvpView.showMessage(message: Int) {
    when (val context = (this as MvpViewState<*>).views.firstOrNull { it is Context || it is Fragment }) {
        is Context -> {
            // The Int overload of makeText treats message as a string resource id.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        is Fragment -> {
            context.toast(message)
        }
        else -> {
        }
    }
}
