/*
 * Stand-in for the part of Anko (org.jetbrains.anko, not served) that MoxyExtension calls:
 * Context.alert(message), positiveButton and show, built on android.app.AlertDialog.Builder.
 */
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

class AlertBuilder(context: Context, message: CharSequence) {

    private val builder = AlertDialog.Builder(context).setMessage(message)

    fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    fun show(): DialogInterface = builder.show()
}

/**
 * Takes only the message; Anko's alert also accepts an optional title and init block.
 */
fun Context.alert(message: CharSequence) = AlertBuilder(this, message)
