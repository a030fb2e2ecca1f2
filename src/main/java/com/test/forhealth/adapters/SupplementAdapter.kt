/*
 * Lists supplement names in a ListView. Every row gets the same icon, chosen by the adapter's
 * SupplementType.
 */
package com.test.forhealth.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.test.forhealth.R
import com.test.forhealth.models.Supplement
import kotlinx.android.synthetic.main.item_supplement.view.*

class SupplementAdapter(context: Activity, val arrayList: ArrayList<Supplement>, val type: SupplementType)
    : ArrayAdapter<Supplement>(context, R.layout.item_supplement, arrayList) {

    val context: Activity = context

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val listItem = LayoutInflater.from(context).inflate(R.layout.item_supplement, null)

        val supplement = arrayList[position]


        listItem.vitaminName.text = supplement.name

        // The icon depends only on the adapter's type, not on the supplement, so all rows in one
        // list look the same. Any type other than Metallic falls back to the vitamin icon.
        if(type == SupplementType.Metallic) {
            listItem.supplementIcon.setImageResource(R.drawable.ic_metallic)
        }else{
            listItem.supplementIcon.setImageResource(R.drawable.ic_vitamin)
        }



        return listItem
    }
}
