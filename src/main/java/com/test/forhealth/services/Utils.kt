/*
 * Holds an in-memory premium flag and helpers that launch outside screens: a share sheet, a
 * Twitter profile, a store page and an email draft. The flag is stored in private shared
 * preferences under the product id. itemPurchased writes true, and checkInAppStatus reads the
 * value back into memory. Interstitial consults isPremium, so checkInAppStatus has to run before
 * ads are shown for the stored state to count. Every launcher adds FLAG_ACTIVITY_NEW_TASK, which
 * lets it start from a non-Activity Context.
 */
package com.test.forhealth.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.test.forhealth.R

class Utils {
    companion object {
        /**
         * This value is process-wide and starts false on each launch until checkInAppStatus
         * restores it.
         */
        private var isPremium = false

        fun isPremium(): Boolean {
            return isPremium
        }

        fun setPremium(premium: Boolean) {
            isPremium = premium
        }

        fun shareApp(context: Context) {
            val sendIntent = Intent()
            sendIntent.apply {
                action = Intent.ACTION_SEND
                // The text is a newline, the indented share message, a blank line, then a store
                // link built from the running package name, so the link follows whatever app id
                // this build has.
                putExtra(
                    Intent.EXTRA_TEXT, "\n" +
                            "                    ${context.getString(R.string.share_message)}" +
                            "\n" +
                            "                    \n" +
                            "                    https://play.google.com/store/apps/details?id=${context.packageName}\n" +
                            "                "
                )
                type = "text/plain"
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The chooser intent is what actually gets started, so it needs the new-task flag as
            // well.
            val shareIntent = Intent.createChooser(sendIntent, "Share To:")
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(shareIntent)
        }

        fun openTwitter(context: Context) {
            val twitterProfileId = context.getString(R.string.twitter_profile)
            var intent: Intent
            try {
                val uri = Uri.parse("twitter://user?user_id=$twitterProfileId")
                // This throws when the Twitter app is not installed, which sends control to the
                // web profile in the catch.
                context.packageManager.getPackageInfo("com.twitter.android", 0)
                intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            } catch (_: Exception) {
                val uri = Uri.parse("http://twitter.com/$twitterProfileId")
                intent = Intent(Intent.ACTION_VIEW, uri)
            }
            // The web fallback gets its flag here. Flags are OR-ed together, so setting it again
            // on the app intent changes nothing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun otherApps(context: Context) {
            val uri =
                Uri.parse(context.getString(R.string.google_play_account))
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun sendMail(context: Context) {
            // ACTION_SENDTO with a mailto URI limits the handlers to email apps.
            val intent = Intent(
                Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", context.getString(R.string.email), null)
            )
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                context.getString(R.string.email_subject)
            )

            intent.putExtra(
                Intent.EXTRA_TEXT,
                context.getString(R.string.email_message)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun itemPurchased(context: Activity) {
            val prefs =
                context.getSharedPreferences("inAppPurchase_", Context.MODE_PRIVATE).edit()
            prefs.putBoolean(context.getString(R.string.product_id), true)
            // apply writes to disk in the background, so the in-memory flag is set at once and
            // premium takes effect without waiting.
            prefs.apply()
            setPremium(true)
        }

        /**
         * A missing key yields false, so anyone without a recorded purchase stays non-premium.
         */
        fun checkInAppStatus(context: Activity) {
            setPremium(
                context.getSharedPreferences(
                    "inAppPurchase_",
                    Context.MODE_PRIVATE
                ).getBoolean(
                    context.getString(R.string.product_id),
                    false
                )
            )
        }
    }

}
