/*
 * Works as a runnable check rather than an assertion test, following the real launch path from the
 * package's launch intent. The splash is polled until it starts the next activity, and that intent
 * builds MainActivity. After a second of idling, the screen's title and rows are printed and the
 * window is drawn to a PNG.
 */
package com.test.forhealth

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as its launcher would, lets the splash hand over to the main screen, prints what
 * that screen shows and saves it as target/main-screen.png. Run it with `mvn test -Dtest=Launcher`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
  @Test
  fun start() {
    val context = RuntimeEnvironment.getApplication()
    val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    // The launch activity's class is looked up by name from the launch intent, so the run follows
    // whichever activity the package marks for launching.
    val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch).setup().get()
    var next: Intent? = null
    // Polls every 100 ms of real time, with no limit, until the splash starts an activity.
    while (next == null) {
      Thread.sleep(100)
      next = shadowOf(splash).nextStartedActivity
    }
    val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    // Lets a second of posted work run, so the list and action bar are filled in before they are
    // read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    println("Title: " + main.supportActionBar?.title)
    val list = main.findViewById<android.widget.ListView>(R.id.vitaminsListView)
    for (i in 0 until list.adapter.count) println("Row: " + (list.adapter.getItem(i) as com.test.forhealth.models.Supplement).name)
    val root = main.window.decorView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    // The path is relative to the working directory, and the target directory must already exist
    // for outputStream to open.
    File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("Saved target/main-screen.png")
  }
}
