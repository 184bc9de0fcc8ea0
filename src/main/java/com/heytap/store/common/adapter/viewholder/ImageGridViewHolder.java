/*
 * Shows items three to a row in a grid when the holder's item view is itself a RecyclerView. The
 * adapter is an ImageGridAdapter reached through imageGridAdapter$delegate, whose value comes from
 * ImageGridViewHolder$imageGridAdapter$2. bind trims the bean's list to a multiple of three and
 * passes it, with the names stored by setSensorData, to that adapter.
 */
package com.heytap.store.common.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.common.adapter.childadapter.ImageGridAdapter;
import com.heytap.store.common.adapter.interfaces.IStaticsViewHolder;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.util.LogUtil;

import h.e0.d.f0;
import h.e0.d.g_2;
import h.e0.d.n;
import h.e0.d.z;
import h.f_2;
import h.h_2;

import java.util.Collection;

import kotlin.reflect.j_2;

public final class ImageGridViewHolder extends RecyclerView.ViewHolder implements IStaticsViewHolder {
    private final RecyclerView recyclerView;
    private final f_2 imageGridAdapter$delegate;
    private String sensorModuleName;
    private String sensorAdPosition;
    private String defaultTitle;

    public ImageGridViewHolder(View itemView) {
        super(itemView);
        n.g(itemView, "itemView");
        // An item view that is not a RecyclerView leaves recyclerView null, and the layout manager
        // and adapter below are then never attached.
        this.recyclerView = (RecyclerView) (itemView instanceof RecyclerView ? itemView : null);
        this.imageGridAdapter$delegate = h_2.b(ImageGridViewHolder$imageGridAdapter$2.INSTANCE);
        this.sensorModuleName = "";
        this.sensorAdPosition = "";
        this.defaultTitle = "一行三张图片";
        if (this.recyclerView != null) {
            // Three columns, with up to 20 items prefetched when the nested grid comes into view.
            ImageGridViewHolder$crashCatchGridLayoutManager$1 layoutManager = new ImageGridViewHolder$crashCatchGridLayoutManager$1(itemView, itemView.getContext(), 3);
            layoutManager.setItemPrefetchEnabled(true);
            layoutManager.setInitialPrefetchItemCount(20);
            this.recyclerView.setLayoutManager(layoutManager);
            this.recyclerView.setAdapter(this.getImageGridAdapter());
        }
    }

    public final void bind(ProductDetailsBean productDetailsBean) {
        // A null bean, or a null or empty list of infos, leaves the adapter untouched.
        if (productDetailsBean != null) {
            Collection infos = productDetailsBean.getInfos();
            boolean isEmpty;
            if (infos != null && !infos.isEmpty()) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            if (!isEmpty) {
                // drop trailing items so that only full rows of three remain
                int dropCount = productDetailsBean.getInfos().size() % 3;

                for (int i = 0; i < dropCount; ++i) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("dropped item idx = ");
                    builder.append(productDetailsBean.getInfos().size() - 1);
                    LogUtil.d("ImageGridViewHolder", builder.toString());
                    // The removal changes the bean's own list, so the bean keeps the trimmed list
                    // and a second bind with it drops nothing more. The list has to support
                    // remove.
                    productDetailsBean.getInfos().remove(productDetailsBean.getInfos().size() - 1);
                }

                this.getImageGridAdapter().setModuleInfo(this.sensorModuleName, this.sensorAdPosition);
                this.getImageGridAdapter().setData(productDetailsBean.getInfos());
            }
        }
    }

    @Override
    public void setSensorData(String pModuleName, String pAdPosition) {
        n.g(pModuleName, "pModuleName");
        n.g(pAdPosition, "pAdPosition");
        // Example: module "home" is stored as "home-一行三张图片".
        this.sensorModuleName = pModuleName + "-" + this.defaultTitle;
        this.sensorAdPosition = pAdPosition;
    }

    /**
     * Every call goes through the delegate's getValue.
     */
    private final ImageGridAdapter getImageGridAdapter() {
        return (ImageGridAdapter) this.imageGridAdapter$delegate.getValue();
    }

    public static final String TAG = "ImageGridViewHolder";

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }

    public static final ImageGridViewHolder.Companion Companion;
    static final j_2[] $$delegatedProperties;

    static {
        // Builds the one-entry $$delegatedProperties array that names the imageGridAdapter
        // property and its getter, then creates Companion.
        z imageGridAdapterProperty = new z(f0.b(ImageGridViewHolder.class), "imageGridAdapter", "getImageGridAdapter()Lcom/heytap/store/common/adapter/childadapter/ImageGridAdapter;");
        f0.h(imageGridAdapterProperty);
        $$delegatedProperties = new j_2[]{imageGridAdapterProperty};
        Companion = new ImageGridViewHolder.Companion((g_2) null);
    }
}
