/*
 * Checks that the splash screen starts nothing at once, then starts MainActivity and finishes
 * within about three seconds of real time.
 */
package com.test.forhealth

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
  @Test
  fun splashHandsOverToMainAfterASecondAndFinishes() {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    assertEquals(null, shadowOf(splash).peekNextStartedActivity())
    var next: Intent? = null
    // Real sleeps, at most 30 × 100 ms = 3 s, give the hand-over time to happen.
    for (i in 1..30) {
      Thread.sleep(100)
      next = shadowOf(splash).nextStartedActivity ?: continue
      break
    }
    assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    assertTrue(splash.isFinishing)
  }
}
