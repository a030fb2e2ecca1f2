package com.test.forhealth.services

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands a single tap on a row of the RecyclerView to clickListener with that row's adapter
 * position; touches that land on no row do nothing.
 */
class RecyclerTouchListener(context: Context, private val clickListener: ClickListener) :
    RecyclerView.OnItemTouchListener {

    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // True makes onTouchEvent report only the up event of a single tap.
            override fun onSingleTapUp(e: MotionEvent): Boolean = true
        })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        // The detector gets every event, even with no row underneath, so it sees the whole
        // gesture.
        if (gestureDetector.onTouchEvent(e) && child != null) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child))
        }
        // Never claims the touch, so scrolling and the rows still receive it.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
