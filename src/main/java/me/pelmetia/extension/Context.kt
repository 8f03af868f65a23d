/*
 * Context extensions that check connectivity and intent resolution, and start other apps with
 * implicit ACTION_VIEW or ACTION_SEND intents. Phone and map launches swallow every exception, the
 * store launch falls back from a market URI to a web URL, and the other launchers let
 * startActivity failures propagate.
 */
package me.pelmetia.extension

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import ru.seltatix.tm.BuildConfig
import ru.seltatix.tm.R

fun Context.isNetworkConnected(): Boolean {
  val cm: ConnectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  // True whenever any active network is reported, without testing that it reaches the internet.
  return cm.activeNetworkInfo != null
}

fun Context.isIntentAvailable(action: String): Boolean {
  val intent = Intent(action)
  // Only activities in the default category are counted, so none found yields false.
  val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
  return list.size > 0
}

val Context.notificationManager: NotificationManager
  get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

fun Context.launchBrowser(uri: Uri) {
  val intent = Intent(Intent.ACTION_VIEW, uri)
  val b = Bundle()
  b.putBoolean("new_window", true)
  intent.putExtras(b)
  startActivity(intent)
}

fun Context.launchPhone(phoneNumber: String) {
  try {
    // The number is inserted unescaped, so "555 01" becomes the URI tel:555 01.
    val i = Intent(Intent.ACTION_VIEW, Uri.parse("tel:$phoneNumber"))
    val b = Bundle()
    b.putBoolean("new_window", true)
    i.putExtras(b)
    startActivity(i)
  } catch (e: Exception) {
    // ignore
  }
}

fun Context.launchMap(address: String) {
  try {
    val uri = "http://maps.google.com/maps?q=loc:$address"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    startActivity(intent)
  } catch (e: Exception) {
    // ignore
  }
}

fun Context.openInPlayMarket() {
  try {
    val uri = "market://details?id=" + BuildConfig.APPLICATION_ID
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
  } catch (e: ActivityNotFoundException) {
    val uri = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
  }
}

fun Context.shareApp() {
  val shareIntent = Intent()
  shareIntent.action = Intent.ACTION_SEND
  // The text is the share_app string followed directly by the application id, with no separator
  // added.
  shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app) + BuildConfig.APPLICATION_ID)
  shareIntent.type = "text/plain"
  shareIntent.addFlags(FLAG_ACTIVITY_NEW_TASK)
  startActivity(shareIntent)
}

fun Context.openUrl(url: String?) {
  // Null or empty URLs show a toast and start nothing; a whitespace-only string still goes to
  // Uri.parse.
  if (url == null || url.isEmpty()) {
    Toast.makeText(this, "url is empty", Toast.LENGTH_SHORT).show()
  } else {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
  }
}

fun Context.share(text: String) {
  val share = Intent(Intent.ACTION_SEND)
  share.type = "text/plain"
  share.putExtra(Intent.EXTRA_SUBJECT, "Subject")
  share.putExtra(Intent.EXTRA_TEXT, text)
  startActivity(Intent.createChooser(share, "Share"))
}
