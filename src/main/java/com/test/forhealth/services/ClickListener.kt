/*
 * Callback type through which a tapped view and its position are handed to a handler.
 */
package com.test.forhealth.services

import android.view.View

interface ClickListener {
    fun onClick(view: View, position: Int)
}
