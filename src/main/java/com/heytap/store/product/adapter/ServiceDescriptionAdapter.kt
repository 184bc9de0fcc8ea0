/*
 * Lists VIP service entries, showing each entry's title and text in a two-line row. The adapter
 * only ever creates ServiceDescHolder, which is why onBindViewHolder can cast any holder it
 * receives to that type.
 */
package com.heytap.store.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.product.R
import com.heytap.store.protobuf.productdetail.VipServiceInfo

class ServiceDescriptionAdapter(list: MutableList<VipServiceInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list passed to the constructor is kept as the adapter's backing data, and the row count
     * and bound text are read from it each time.
     */
    var items: MutableList<VipServiceInfo>? = list

    override fun getItemCount(): Int {
        return items?.size as Int
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createHolder is the only source of holders for this adapter.
        bindHolder(holder as ServiceDescHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): ServiceDescHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.service_description_item_view, parent, false)
        return ServiceDescHolder(view)
    }

    fun bindHolder(holder: ServiceDescHolder, position: Int) {
        holder.titleView.text = items?.get(position)?.title
        holder.contentView.text = items?.get(position)?.text
    }

    class ServiceDescHolder(view: View) : RecyclerView.ViewHolder(view) {
        var titleView: TextView = view.findViewById(R.id.tv_title)
        var contentView: TextView = view.findViewById(R.id.tv_content)
    }

}
