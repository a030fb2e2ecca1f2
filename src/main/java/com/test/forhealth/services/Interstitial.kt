/*
 * Shows a preloaded interstitial ad only after a set number of show requests, and does nothing at
 * all for premium users. loadAd fetches an ad and keeps it in shared companion state, and show
 * uses that ad up. The ad is cleared once it is on screen, and a new one is loaded when it is
 * dismissed. loadAd must therefore run once beforehand to start this cycle.
 */
package com.test.forhealth.services

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.test.forhealth.R

class Interstitial {
    companion object {
        private var clicks = 0
        internal var mInterstitialAd: InterstitialAd? = null
        internal var TAG = "Interstitial"

        fun show(context: Activity) {
            if (Utils.isPremium()) return
            clicks += 1
            // The threshold comes from resources. With a value of 3, the first two calls return
            // here and the third shows the ad. clicks resets only after a show, so when no ad is
            // ready every later call tries again.
            if (clicks < context.resources.getInteger(R.integer.show_interstitial_after)) return
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context)
                clicks = 0
            } else {
                Log.d("TAG", "jjjj The interstitial ad wasn't ready yet.")
            }

            // The callback attaches only to an ad that exists, and it loads the next ad once this
            // one is dismissed.
            mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d(TAG, "jjjj Ad was dismissed.")
                    loadAd(context)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
                    Log.d(TAG, "jjjj Ad failed to show.")
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG, "jjjj showed fullscreen content.")
                    // Clearing the ad keeps it from being shown twice. Until the reload on
                    // dismissal finishes, show only logs that no ad is ready.
                    mInterstitialAd = null
                }
            }
        }

        fun loadAd(context: Context) {
            if (Utils.isPremium()) return
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(context, context.getString(R.string.interstitial_id), adRequest, object: InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.message)
                    // After a failed load, show keeps finding no ad until a later loadAd call
                    // succeeds.
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "jjjj Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })

        }
    }
}
