/*
 * Turns a list of product beans into one stored string and back. Each bean is written as JSON plus
 * the separator, and reading splits on the escaped separator and parses each piece.
 */
package com.heytap.store.db.entity.converter;

import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductsConverter {
    public static final String SPLIT_STRING = "^^^";
    public static final String SPLIT_REGEX = "\\^\\^\\^";

    /**
     * ListToString
     */
    public String convertToDatabaseValue(List<ProductDetailsBean> property) {
        // Both a null and an empty list are stored as null. An empty list therefore reads back as
        // null, not as an empty list.
        if (property == null || property.size() == 0) {
            return null;
        } else {
            StringBuilder result = new StringBuilder();
            for (ProductDetailsBean productDetails : property) {
                result.append(GsonUtils.toJsonString(productDetails));
                result.append(SPLIT_STRING);
            }
            return result.toString();
        }
    }

    /**
     * StringToList
     */
    public List<ProductDetailsBean> convertToEntityProperty(String property) {
        if (property == null) {
           return null;
        } else {
            // Two beans stored as "{a}^^^{b}^^^" split into two fields, because split discards
            // trailing empty strings.
            String[] fields = property.split(SPLIT_REGEX);
            List<ProductDetailsBean> result = new ArrayList<>();
            for (String field : fields) {
                ProductDetailsBean productDetails = GsonUtils.jsonToObject(field, ProductDetailsBean.class);
                result.add(productDetails);
            }
            return result;
        }
    }
}
