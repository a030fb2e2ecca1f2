/*
 * Fills the navigation drawer's RecyclerView with one row per NavigationItemModel and highlights
 * the row whose index equals currentPos. onCreateViewHolder inflates a row and stores the parent's
 * context, and onBindViewHolder uses that context to look up the highlight colour, so a holder
 * must be created before any bind. Each bind sets the colour, title, icon and separator visibility
 * again, because holders are reused across positions.
 */
package com.test.forhealth.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.test.forhealth.R
import kotlinx.android.synthetic.main.row_nav_drawer.view.*

class NavigationRVAdapter(private var items: ArrayList<NavigationItemModel>, private var currentPos: Int) :
    RecyclerView.Adapter<NavigationRVAdapter.NavigationItemViewHolder>(){

    // Set in every onCreateViewHolder call and read by onBindViewHolder for the colour lookup.
    private lateinit var context: Context

    class NavigationItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationItemViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        /**
         * Passing false for attachToRoot lets RecyclerView attach the row itself while the row
         * still gets the parent's layout params.
         */
        val row = inflater.inflate(R.layout.row_nav_drawer, parent, false)
        return NavigationItemViewHolder(row)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NavigationItemViewHolder, position: Int) {

        // The row at currentPos is drawn in the app's colour, every other row black.
        val color = if (position == currentPos) ContextCompat.getColor(context, R.color.purple_500)
            else Color.BLACK

        holder.itemView.navigation_title.setTextColor(color)

        holder.itemView.navigation_title.text = items[position].title
        holder.itemView.navigation_icon.setImageResource(items[position].icon)

        // Only the row at position 1 shows the separator; a recycled holder hides it elsewhere.
        if(position==1){
            holder.itemView.separator.visibility = View.VISIBLE
        } else {
            holder.itemView.separator.visibility = View.GONE
        }
    }
}
