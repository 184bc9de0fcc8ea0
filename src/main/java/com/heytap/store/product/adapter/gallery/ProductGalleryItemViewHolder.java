/*
 * Gallery page holder that shows one image, widened to the full screen width, taken from a
 * ResourceForm list at a given position.
 */
package com.heytap.store.product.adapter.gallery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.config.ContextGetter;
import com.heytap.store.product.R;
import com.heytap.store.protobuf.productdetail.ResourceForm;
import com.heytap.store.util.DisplayUtil;
import com.heytap.store.util.GlideHolder;

import java.util.List;

public final class ProductGalleryItemViewHolder extends RecyclerView.ViewHolder {
    private final ImageView imageView;

    public ProductGalleryItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.product_gallery_item_view_holder, null));
        View galleryItem = this.itemView.findViewById(R.id.iv_gallery_item);
        this.imageView = (ImageView) galleryItem;
        // Only the width is forced here; the height comes from the layout.
        this.imageView.getLayoutParams().width = DisplayUtil.getScreenWidth(ContextGetter.getContext());
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    public final void bindData(List<ResourceForm> list, int position) {
        // A negative position returns before loading, so the image keeps what it showed. A null
        // list, an out-of-range position or an empty url all load an empty string instead; for
        // example position 3 in a two-item list loads "".
        if (position < 0) {
            return;
        }
        String imageUrl = "";
        if (list != null) {
            int size = list.size();
            if (position >= 0 && size > position) {
                CharSequence url = list.get(position).url;
                if ((url == null || url.length() == 0 ? 1 : 0) == 0) {
                    imageUrl = list.get(position).url;
                }
            }
        }
        GlideHolder.load(imageUrl).intoTarget(this.imageView);
    }

    public final void release() {
    }
}
