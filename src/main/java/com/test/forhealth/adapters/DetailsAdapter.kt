package com.test.forhealth.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.test.forhealth.R
import com.test.forhealth.models.DetailsModel
import kotlinx.android.synthetic.main.item_details.view.*

class DetailsAdapter(context: Activity, val arrayList: ArrayList<DetailsModel>)
    : ArrayAdapter<DetailsModel>(context, R.layout.item_details, arrayList) {

    val context: Activity = context

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // A new row is inflated on every call and convertView is ignored, so no recycled view
        // carries stale text or icons.
        val listItem = LayoutInflater.from(context).inflate(R.layout.item_details, null)
        val model = arrayList[position]

        listItem.titleText.text = model.title.text
        listItem.titleIcon.setImageResource(model.title.logo)

       model.contentItems?.let {
            var content = ""
            for(item in it){
                content+="${item}, "
            }
            // Each item adds ", ", so this drops the trailing comma and keeps the space: "a, b, "
            // becomes "a, b ". An empty list leaves an empty string, which is kept as it is.
            if (content.isNotEmpty()) content = content.removeRange(content.lastIndex-1,content.lastIndex)
            listItem.contentText.text = content
        }

        // A non-empty content string overrides the joined contentItems text.
        if (model.content.isNotEmpty()) {
            listItem.contentText.text = model.content

        }

        return listItem
    }


}
