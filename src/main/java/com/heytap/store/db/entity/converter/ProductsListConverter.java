/*
 * Stores a list of product-bean lists as one string. Each inner list becomes a JSON array followed
 * by the separator, and reading splits on the escaped separator and parses each piece back into a
 * list of product beans.
 */
package com.heytap.store.db.entity.converter;

import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductsListConverter {
    public static final String SPLIT_STRING = "^^^";
    public static final String SPLIT_REGEX = "\\^\\^\\^";

    /**
     * ListToString
     */
    public String convertToDatabaseValue(List<List<ProductDetailsBean>>  property) {
        if (property == null) {
            return null;
        } else {
            StringBuilder result = new StringBuilder();
            for (List<ProductDetailsBean> productDetailsList : property) {
                // Each inner list is written as a whole JSON array. For example, two inner lists
                // give "[...]^^^[...]^^^", and an empty outer list gives "".
                result.append(GsonUtils.toJsonString(productDetailsList));
                result.append(SPLIT_STRING);
            }
            return result.toString();
        }
    }

    /**
     * StringToList
     */
    public List<List<ProductDetailsBean>>  convertToEntityProperty(String property) {
        // Null maps to null, while an empty outer list comes back as an empty list.
        if (property == null) {
           return null;
        } else {
            // Without the empty check, "".split would return one empty field and add a spurious
            // inner entry.
            String[] fields = property.isEmpty() ? new String[0] : property.split(SPLIT_REGEX);
            List<List<ProductDetailsBean>> result = new ArrayList<>();
            for (String field : fields) {
                // The outer list is rebuilt in the same order as the fields appear in the stored
                // string.
                List<ProductDetailsBean> productDetailsList = GsonUtils.jsonToList(field, ProductDetailsBean.class);
                result.add(productDetailsList);
            }
            return result;
        }
    }
}
