/*
 * Inflates the recommend classify title row and sets its text on bind. When isTitleCenter is true
 * the title is centered; otherwise its gravity is left as it already was.
 */
package com.heytap.store.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.business.base.R

class ClassifytTitleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.home_recommend_classify_title, parent, false)
) {
    val titleView: TextView = itemView.findViewById(R.id.tv_recommend_title)

    fun onBind(title: String, isTitleCenter: Boolean = false) {
        titleView.text = title
        if (isTitleCenter) {
            titleView.gravity = Gravity.CENTER
        }
    }

}
