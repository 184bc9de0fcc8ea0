/*
 * Shows a product's insurance services in a non-scrolling RecyclerView driven by an
 * InsuranceAdapter, and turns the adapter's insurance-info map into output for callers. The page
 * and goods-detail setters forward each new value to the adapter, which is created once in
 * initView. When the adapter signals a change, updateSelectedContent builds one "name￥fee" string
 * per map entry and passes the list to the registered IUpdateSelectedContent. setNewData empties
 * the adapter's checked tags and maps before loading new services. getSelectedInsPriceJson
 * serializes the same map as a JSON array of id/price pairs.
 */
package com.heytap.store.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.heytap.store.api.IUpdateSelectedContent;
import com.heytap.store.listener.IInsServiceChangeListener;
import com.heytap.store.product.R;
import com.heytap.store.product.adapter.InsuranceAdapter;
import com.heytap.store.protobuf.productdetail.GoodsDetailForm;
import com.heytap.store.protobuf.productdetail.InsuranceInfo;
import com.heytap.store.protobuf.productdetail.InsuranceServiceForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Description: list of insurance services for a product; reports the selected ones.
 */
public final class ProductInsuranceSelectView extends LinearLayout {
    /**
     * Forwarded to the adapter as the selected service type. It starts as an empty string, so
     * initView has a non-null value to pass before setMPage is ever called.
     */
    private String mPage = "";
    /**
     * Null until setMGoodsDetailForm is called, so the adapter receives null while the view is
     * being constructed.
     */
    private GoodsDetailForm mGoodsDetailForm;

    /**
     * Receives the summary list built by updateSelectedContent. setMListener and setUpdateListener
     * both overwrite this same field, so the last call wins.
     */
    private IUpdateSelectedContent mListener;
    private InsuranceAdapter mAdapter;

    public ProductInsuranceSelectView(Context context) {
        super(context);
        initView();
    }

    public ProductInsuranceSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Runs from both constructors after field initializers, so mPage is "" and mGoodsDetailForm is
     * null when they are first pushed to the adapter. The adapter is built and configured before
     * the layout is inflated, so the RecyclerView gets a ready adapter.
     */
    private final void initView() {
        this.mAdapter = new InsuranceAdapter();
        InsuranceAdapter insuranceAdapter = this.mAdapter;
        if (insuranceAdapter != null) {
            insuranceAdapter.setSelectedServiceType(this.mPage);
        }
        InsuranceAdapter insuranceAdapter2 = this.mAdapter;
        if (insuranceAdapter2 != null) {
            insuranceAdapter2.setGoodsDetail(this.mGoodsDetailForm);
        }
        InsuranceAdapter insuranceAdapter3 = this.mAdapter;
        if (insuranceAdapter3 != null) {
            // Every change reported by the adapter rebuilds the summary and notifies mListener.
            insuranceAdapter3.attachChangeListener(new IInsServiceChangeListener() {
                @Override
                public void onChange() {
                    ProductInsuranceSelectView.this.updateSelectedContent();
                }
            });
        }
        // Passing this as root attaches the inflated layout to this LinearLayout and returns this
        // view, so the lookup below searches the view's own children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.recycler_view_layout, this);
        View findViewById = rootView.findViewById(R.id.recycler_view_wrap);
        RecyclerView recyclerView = (RecyclerView) findViewById;
        // the list is laid out inside the page, so it never scrolls on its own
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(this.mAdapter);
    }

    /**
     * Walks the map in the map's own iteration order, not in the order the items were added. For
     * an entry named "Screen Care" with promotedFee 99, the string is "Screen Care￥99". With no
     * entries, an empty list is still delivered.
     */
    private final void updateSelectedContent() {
        ArrayList<String> contents = new ArrayList<>();
        InsuranceAdapter insuranceAdapter = this.mAdapter;
        if (insuranceAdapter != null) {
            ConcurrentHashMap<String, InsuranceInfo> insuranceInfos = insuranceAdapter.getInsuranceInfos();
            Iterator<Map.Entry<String, InsuranceInfo>> it = insuranceInfos.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, InsuranceInfo> next = it.next();

                InsuranceInfo info = next.getValue();
                String content = info.name + "￥" + info.promotedFee;
                contents.add(content);
            }
        }
        // When no listener is set, the built list is simply dropped.
        IUpdateSelectedContent iUpdateSelectedContent = this.mListener;
        if (iUpdateSelectedContent != null) {
            iUpdateSelectedContent.update(contents);
        }
    }

    public final IUpdateSelectedContent getMListener() {
        return this.mListener;
    }

    public final void setMListener(IUpdateSelectedContent iUpdateSelectedContent) {
        this.mListener = iUpdateSelectedContent;
    }

    public final GoodsDetailForm getMGoodsDetailForm() {
        return this.mGoodsDetailForm;
    }

    /**
     * Values set after construction reach the adapter that is already attached, because this
     * setter updates it directly rather than waiting for initView.
     */
    public final void setMGoodsDetailForm(GoodsDetailForm value) {
        this.mGoodsDetailForm = value;
        InsuranceAdapter insuranceAdapter = this.mAdapter;
        if (insuranceAdapter != null) {
            insuranceAdapter.setGoodsDetail(value);
        }
    }

    public final String getMPage() {
        return this.mPage;
    }

    public final void setMPage(String value) {
        this.mPage = value;
        InsuranceAdapter insuranceAdapter = this.mAdapter;
        if (insuranceAdapter != null) {
            insuranceAdapter.setSelectedServiceType(this.mPage);
        }
    }

    public final void setUpdateListener(IUpdateSelectedContent listener) {
        this.mListener = listener;
    }

    /**
     * Clears the adapter's checked tags, its flexbox view map and its insurance-info map before
     * handing over the new list. This means entries from the previous data are gone from the map
     * before the adapter receives the new services.
     */
    public final void setNewData(List<InsuranceServiceForm> data) {
        InsuranceAdapter insuranceAdapter = this.mAdapter;
        if (insuranceAdapter != null) {
            insuranceAdapter.clearAllCheckedTags();
        }
        InsuranceAdapter insuranceAdapter2 = this.mAdapter;
        if (insuranceAdapter2 != null) {
            HashMap<String, View> map = insuranceAdapter2.getFlexboxViews();
            if (map != null) {
                map.clear();
            }
        }
        InsuranceAdapter insuranceAdapter3 = this.mAdapter;
        if (insuranceAdapter3 != null) {
            ConcurrentHashMap<String, InsuranceInfo> concurrentHashMap2 = insuranceAdapter3.getInsuranceInfos();
            if (concurrentHashMap2 != null) {
                concurrentHashMap2.clear();
            }
        }
        InsuranceAdapter insuranceAdapter4 = this.mAdapter;
        if (insuranceAdapter4 != null) {
            HashMap<String, View> map2 = insuranceAdapter4.getFlexboxViews();

            if (map2 != null) {
                map2.clear();
            }
        }
        InsuranceAdapter insuranceAdapter5 = this.mAdapter;
        if (insuranceAdapter5 != null) {
            insuranceAdapter5.setNewData(data);
        }
    }

    /**
     * Produces one JSON object per map entry, with "id" taken from erpCode and "price" from
     * promotedFee; two entries give an array of two objects. An empty map, or no adapter, yields
     * the string "[]".
     */
    public final String getSelectedInsPriceJson() {
        JsonArray insPrices = new JsonArray();
        ConcurrentHashMap<String, InsuranceInfo> insuranceInfos = null;
        InsuranceAdapter insuranceAdapter = this.mAdapter;
        if (insuranceAdapter != null) {
            insuranceInfos = insuranceAdapter.getInsuranceInfos();
        }
        if (insuranceInfos != null) {
            Set<Map.Entry<String, InsuranceInfo>> entrySet = insuranceInfos.entrySet();
            Iterator<Map.Entry<String, InsuranceInfo>> it = entrySet.iterator();
            while (it.hasNext()) {
                Map.Entry<String, InsuranceInfo> element = it.next();
                InsuranceInfo item = element.getValue();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("id", item.erpCode);
                jsonObject.addProperty("price", item.promotedFee);
                insPrices.add(jsonObject);
            }
        }
        return insPrices.toString();
    }
}
