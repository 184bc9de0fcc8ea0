/*
 * Converts a single icon-labels bean to a JSON string for storage and back through GsonUtils,
 * passing the bean class explicitly both ways.
 */
package com.heytap.store.db.entity.converter;

import com.heytap.store.db.entity.bean.IconsLabelsBean;
import com.heytap.store.util.GsonUtils;

public class IconsLabelsConverter {
    public static final String SPLIT_STRING = "^^^";
    public static final String SPLIT_REGEX = "\\^\\^\\^";

    /**
     * BeanToString
     */
    public String convertToDatabaseValue(IconsLabelsBean property) {
        // A null bean is stored as null, and a null column reads back as null, so an absent value
        // stays absent.
        if (property == null) {
            return null;
        } else {
            return GsonUtils.toJsonString(property, IconsLabelsBean.class);
        }
    }

    /**
     * StringToBean
     */
    public IconsLabelsBean convertToEntityProperty(String property) {
        if (property == null) {
           return null;
        } else {
            return GsonUtils.jsonToObject(property, IconsLabelsBean.class);
        }
    }

}
