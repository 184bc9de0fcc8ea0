/*
 * Converts a protobuf attributes form into Sku beans, and into an ordered map from attribute name
 * to its option values. attributesToSku matches each config by position to a SKU key field:
 * position 0 reads key1 and so on up to position 4 reading key5. Configs past the fifth and null
 * keys add no attribute. getAttributesConfigs keeps config order and lets the first config with a
 * given name win. The two methods share no state.
 */
package com.heytap.store.util;

import com.heytap.store.bean.Sku;
import com.heytap.store.bean.SkuAttribute;
import com.heytap.store.protobuf.productdetail.AttributesConfigs;
import com.heytap.store.protobuf.productdetail.AttributesConfigsValues;
import com.heytap.store.protobuf.productdetail.AttributesForm;
import com.heytap.store.protobuf.productdetail.AttributesItems;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sku转换工具
 */
public final class SkuConvertUtil {

    /**
     * Shared instance, needed to call getAttributesConfigs because that method is not static.
     */
    public static final SkuConvertUtil INSTANCE = new SkuConvertUtil();

    private SkuConvertUtil() {
    }

    public static List<Sku> attributesToSku(AttributesForm attributes) {
        Intrinsics.checkParameterIsNotNull(attributes, "attributes");
        List<Sku> skus = new ArrayList<>();
        // Each SKU item yields exactly one Sku in input order, so an empty skuItems list returns
        // an empty list.
        for (AttributesItems sku : attributes.skuItems) {
            List<SkuAttribute> attributeList = new ArrayList<>();
            Intrinsics.checkExpressionValueIsNotNull(attributes.configs, "attributes.configs");
            int index = 0;
            for (Object attribute : attributes.configs) {
                // Index only goes negative after int overflow, so this throws instead of reusing
                // positions.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                AttributesConfigs newAttribute = (AttributesConfigs) attribute;
                SkuAttribute skuAttribute = new SkuAttribute();
                skuAttribute.setKey(newAttribute.name);
                String value = null;
                // Example: configs [Color, Storage] with key1 "Black" and key2 null give one
                // attribute, Color=Black.
                switch (index) {
                    case 0:
                        value = sku.key1;
                        break;
                    case 1:
                        value = sku.key2;
                        break;
                    case 2:
                        value = sku.key3;
                        break;
                    case 3:
                        value = sku.key4;
                        break;
                    case 4:
                        value = sku.key5;
                        break;
                    default:
                }
                if (value != null) {
                    skuAttribute.setValue(value);
                    attributeList.add(skuAttribute);
                }
                index++;
            }
            Sku newSku = new Sku();
            newSku.setId(sku.skuId);
            // Stock is fixed at 1 whatever the source item holds.
            newSku.setStockQuantity(1);
            newSku.setAttributes(attributeList);
            skus.add(newSku);
        }
        return skus;
    }

    public final Map<String, List<String>> getAttributesConfigs(AttributesForm attributes) {
        Intrinsics.checkParameterIsNotNull(attributes, "attributes");
        Map<String, List<String>> config = new LinkedHashMap<>();
        AttributesConfigs attribute;
        Iterator it;
        List item;
        for (Object configItem : attributes.configs) {
            attribute = (AttributesConfigs)configItem;
            String name = attribute.name;
            Intrinsics.checkExpressionValueIsNotNull(name, "attribute.name");
            Iterable iterable = attribute.values;
            Intrinsics.checkExpressionValueIsNotNull(iterable, "attribute.values");
            // Capacity is the source size when it is a Collection, otherwise 10.
            Collection newItem = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            it = iterable.iterator();
            while(it.hasNext()) {
                newItem.add(((AttributesConfigsValues)it.next()).item);
            }

            item = (List)newItem;
            // A repeated name keeps the first config's values; later duplicates are dropped.
            if (!(config.containsKey(name))) {
                config.put(name, item);
            }
        }
        return config;
    }
}
