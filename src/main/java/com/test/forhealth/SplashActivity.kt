/*
 * Shows the splash layout, then after 1000 ms opens MainActivity and finishes the splash, so back
 * does not return to it.
 */
package com.test.forhealth

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.test.forhealth.databinding.ActivitySplashBinding
import java.util.Timer
import java.util.TimerTask

class SplashActivity : AppCompatActivity() {
  private lateinit var binding : ActivitySplashBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySplashBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Timer runs its task on its own background thread, not on the main thread.
    val timer = Timer()
    timer.schedule(object : TimerTask() {
      override  fun run() {
        val myIntent = Intent(this@SplashActivity, MainActivity::class.java)
        startActivity(myIntent)
        finish()
        // Ends the timer's thread once its only task has run.
        timer.cancel()
      }
    }, 1000L)
  }
}
