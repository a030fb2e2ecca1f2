/*
 * Reads the supplement catalogue from the bundled vitamins.json asset, parses it with Gson and
 * caches the result in companion state, so later calls answer from memory. The callback runs
 * synchronously. It receives null when reading or parsing fails, and failures are not cached, so
 * the next call reads the asset again.
 */
package com.test.forhealth.services

import android.app.Activity
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.test.forhealth.models.Supplements
import java.io.IOException

class Services {
    companion object {
        private var supplements: Supplements? = null
        fun getVitamins(context: Activity, callback: (Supplements?) -> Unit) {
            // Once the catalogue is cached, the asset is never read again for the life of the
            // process.
            if (supplements != null) {
                callback(supplements)
                return
            }

            try {
                val jsonString =
                    context.assets.open("vitamins.json").bufferedReader(charset("UTF-8"))
                        .use { it.readText() }

                try {
                    val result = Gson().fromJson(jsonString, Supplements::class.java)
                    callback(result)
                    // The cache is set only after a successful parse, and only after the callback
                    // has run.
                    supplements = result
                } catch (error: JsonParseException) {
                    Log.e("Error", "$error")
                    callback(null)
                }
            } catch (error: IOException) {
                Log.e("Error", "$error")
                callback(null)
            }
        }
    }

}
