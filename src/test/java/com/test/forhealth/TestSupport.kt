package com.test.forhealth

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.anjlab.android.iab.v3.BillingProcessor
import com.test.forhealth.services.Interstitial
import com.test.forhealth.services.Services
import com.test.forhealth.services.Utils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Robolectric keeps static state between tests: each test starts from a new user's state. */
fun resetApp() {
  Utils.setPremium(false)
  Interstitial.mInterstitialAd = null
  // clicks is private and static: it is set through reflection, and a renamed field fails with
  // NoSuchFieldException.
  Interstitial::class.java.getDeclaredField("clicks").apply { isAccessible = true }.setInt(null, 0)
  // Clears the cache so each test reads the assets afresh.
  Services::class.java.getDeclaredField("supplements").apply { isAccessible = true }.set(null, null)
  DetailsActivity.selectedSupplement = null
  BillingProcessor.setBoughtInStore("remove_ads", false)
  BillingProcessor.setBoughtInStore("another_item", false)
}

/** Runs what the main thread has due in the next ms milliseconds: callbacks, delayed posts. */
fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun startMain(): MainActivity =
  Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/** A finger's tap on the drawer row at position, as the user makes it. */
fun tapDrawerRow(main: MainActivity, position: Int) {
  val rv = main.findViewById<RecyclerView>(R.id.navigation_rv)
  // Scrolls the row into view so it has a view holder; otherwise the !! below throws.
  rv.scrollToPosition(position)
  idle()
  val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
  val x = row.left + row.width / 2f
  val y = row.top + row.height / 2f
  val time = SystemClock.uptimeMillis()
  for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
    // Both events share the same down time and a 50 ms span, which reads as a single tap.
    rv.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, x, y, 0))
  }
  idle()
}
