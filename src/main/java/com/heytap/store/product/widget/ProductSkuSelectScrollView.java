/*
 * Builds a vertical list of attribute rows from `configs` and keeps at most one chosen value per
 * attribute in `selected`. After every change it rebuilds all rows, so the highlight always
 * matches that map. Taps go through `onValueClick`, which updates the map, redraws and then
 * reports to the listener. Once every attribute has a value, `findSku` scans `skuList` for the
 * first sku whose attributes all agree with the choices. `setSkuList` has to come before
 * `setSelectedSku` or any tap, because both the rows and the matching read the collections it
 * fills.
 */
package com.heytap.store.product.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.heytap.store.bean.Sku;
import com.heytap.store.bean.SkuAttribute;
import com.heytap.store.listener.OnSkuListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The sku chooser of the product dialog: one row of values per attribute (colour, memory ...). A
 * tap chooses a value (a second tap drops it); once every attribute has a value, the sku that has
 * all of them is handed to the listener.
 */
public class ProductSkuSelectScrollView extends ScrollView {
    private final LinearLayout content;
    private final List<Sku> skuList = new ArrayList<>();
    /**
     * The entry order of the map passed to `setSkuList` sets the row order. The number of keys is
     * the count that `selected` must reach before a sku is looked up.
     */
    private final Map<String, List<String>> configs = new LinkedHashMap<>();
    /**
     * An attribute counts as unchosen when its key is absent, not when it maps to an empty value.
     */
    private final Map<String, String> selected = new LinkedHashMap<>();
    private OnSkuListener listener;

    public ProductSkuSelectScrollView(Context context) {
        this(context, null);
    }

    public ProductSkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content);
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    /** The skus to choose from and each attribute's values (by attribute name, in order). */
    public void setSkuList(List<Sku> skus, Map<String, List<String>> attributeValues) {
        skuList.clear();
        skuList.addAll(skus);
        configs.clear();
        configs.putAll(attributeValues);
        // Old choices are dropped because they may name values the new lists no longer have.
        selected.clear();
        show();
    }

    /** Shows the values of this sku as chosen (the listener is not told). */
    public void setSelectedSku(Sku sku) {
        // Keys come from the sku itself, so an attribute the sku lacks stays unchosen. A key that
        // `configs` lacks is stored but no row shows it.
        selected.clear();
        for (SkuAttribute attribute : sku.getAttributes()) {
            selected.put(attribute.getKey(), attribute.getValue());
        }
        show();
    }

    private void show() {
        // Each call throws away every row and builds new views, so each click listener below
        // captures the key and value of the current data.
        content.removeAllViews();
        Context context = getContext();
        for (Map.Entry<String, List<String>> config : configs.entrySet()) {
            TextView title = new TextView(context);
            title.setText(config.getKey());
            title.setTextColor(Color.BLACK);
            content.addView(title);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (String value : config.getValue()) {
                TextView option = new TextView(context);
                option.setText(value);
                option.setPadding(16, 8, 16, 8);
                // Only `selected` decides the highlight. A null value is never drawn as chosen.
                boolean chosen = value != null && value.equals(selected.get(config.getKey()));
                option.setSelected(chosen);
                option.setTextColor(chosen ? Color.WHITE : Color.BLACK);
                option.setBackgroundColor(chosen ? Color.rgb(0xF2, 0x45, 0x3D) : Color.rgb(0xF5, 0xF5, 0xF5));
                option.setOnClickListener(v -> onValueClick(config.getKey(), value));
                row.addView(option);
            }
            content.addView(row);
        }
    }

    private void onValueClick(String key, String value) {
        SkuAttribute attribute = new SkuAttribute();
        attribute.setKey(key);
        attribute.setValue(value);
        // Tapping the value that is already chosen removes it. The listener hears `onUnselected`
        // only after the redraw.
        if (value != null && value.equals(selected.get(key))) {
            selected.remove(key);
            show();
            if (listener != null) {
                listener.onUnselected(attribute);
            }
            return;
        }
        selected.put(key, value);
        show();
        // With no listener the choice still changes on screen, but nothing is reported.
        if (listener == null) {
            return;
        }
        listener.onSelect(attribute);
        // Example: `configs` has colour and memory, and colour=red is already chosen. Tapping
        // memory=8G brings the size to 2 == 2, so `findSku` runs. If no sku has that pair, nothing
        // further is sent.
        if (selected.size() == configs.size()) {
            Sku sku = findSku();
            if (sku != null) {
                listener.onSkuSelected(sku);
            }
        }
    }

    private Sku findSku() {
        // The first sku in list order wins. A sku matches when each of its own attributes equals
        // the chosen value for that key. Chosen keys the sku lacks are ignored, and a sku with no
        // attributes matches anything.
        for (Sku sku : skuList) {
            boolean match = true;
            for (SkuAttribute attribute : sku.getAttributes()) {
                String value = selected.get(attribute.getKey());
                if (value == null || !value.equals(attribute.getValue())) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return sku;
            }
        }
        return null;
    }
}
