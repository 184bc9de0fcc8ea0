/*
 * Shows one resource image in the product detail list, either image-text or parameter, and opens
 * its link on tap. create inflates the item layout. bind stores the form that the click listener
 * from init reads, so taps before bind do nothing. Images whose original size is known get their
 * view resized before loading; the others are loaded with relayout enabled. Each bind registers an
 * exposure record under the module name.
 */
package com.heytap.store.product.adapter.viewhodler

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.product.R
import com.heytap.store.protobuf.productdetail.ResourceForm
import com.heytap.store.util.GlideHolder
import com.heytap.store.util.ImageSizeUtil
import com.heytap.store.util.LogUtil
import com.heytap.store.util.exposure.ProductStatisticsUtils

class ProductImageHolder(itemView: View)
    : RecyclerView.ViewHolder(itemView) {
    companion object {
       fun create(parent: ViewGroup): ProductImageHolder {
           var inflate = LayoutInflater.from(parent.context)
               .inflate(R.layout.product_image_view_layout, parent, false)
           return ProductImageHolder(inflate)
        }
    }
    private val imageView: ImageView
    private var resourceForm: ResourceForm? = null
    init {
        imageView = itemView.findViewById(R.id.iv_param)
        itemView.setOnClickListener {
            // Only a form with a non-empty link navigates and records the click.
            resourceForm?.let {
                if (!TextUtils.isEmpty(it.link)) {
                    DeepLinkInterpreter(it.link).operate(itemView.context as Activity, null)
                    ProductStatisticsUtils.getInstance().productPageClick("图文广告", "", "")
                }
            }
        }
    }
    // type 4 marks the image-text module, any other type the parameter module
    fun bind(form: ResourceForm?, type: Int = 4) {
        resourceForm = form
        LogUtil.d("ProductImageHolder", "onBind image w : " + ImageSizeUtil.getImageOriginalWight(resourceForm?.url))
        LogUtil.d("ProductImageHolder", "onBind image h : " + ImageSizeUtil.getImageOriginalHeight(resourceForm?.url))
        // Zero width and height from the URL mean the size is unknown, so GlideHolder is asked to
        // relayout the view after loading instead of applying precomputed scaled sizes.
        if(ImageSizeUtil.getImageOriginalWight(resourceForm?.url) == 0 && ImageSizeUtil.getImageOriginalHeight(resourceForm?.url) == 0){
            GlideHolder.load(resourceForm?.url)
                .needReLayout(true)
                .intoTarget(imageView)
        }else{
            imageView.layoutParams.width = ImageSizeUtil.getImageScaleWidth(resourceForm?.url)
            imageView.layoutParams.height = ImageSizeUtil.getImageScaleHeight(resourceForm?.url)
            GlideHolder.load(resourceForm?.url)
                .intoTarget(imageView)
        }
        val moduleName = if(type==4) "图文" else "参数"
        // The current layoutPosition, as a string, serves as the exposure position.
        ProductStatisticsUtils.getInstance().attachExposure(itemView,moduleName,layoutPosition.toString())
    }
}
