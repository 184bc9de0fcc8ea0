/*
 * Hosts a MultimediaReservationView as the item view, and each method forwards to that view by
 * casting itemView. Callers bind the data, set the tab name and module info for statistics, and
 * then start or stop playback or clear the content.
 */
package com.heytap.store.common.adapter.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.db.entity.bean.NewProductBean
import com.heytap.store.widget.multimediareservation.MultimediaReservationView

/**
 * 预约视图
 */
class MultimediaReservationViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(MultimediaReservationView(parent.context)) {
    fun bindData(newProduct: NewProductBean) {
        (itemView as MultimediaReservationView).setData(newProduct)
    }

    fun startPlayback() {
        (itemView as MultimediaReservationView).startPlay()
    }

    fun clearContent() {
        (itemView as MultimediaReservationView).clear()
    }

    fun setTabName(tabName: String) {
        (itemView as MultimediaReservationView).setMTabName(tabName)
    }

    /**
     * Module name and position are passed to the view as two separate setter calls.
     */
    fun setModuleInfo(moduleName: String, position: Int) {
        (itemView as MultimediaReservationView).setMModuleName(moduleName)
        (itemView as MultimediaReservationView).setMAdPosition(position)
    }

    fun stopPlayback() {
        (itemView as MultimediaReservationView).stopPlay()
    }
}
