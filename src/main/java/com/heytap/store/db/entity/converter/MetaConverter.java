/*
 * Converts one meta bean to a JSON string for storage and back through GsonUtils. Writing maps
 * null to null, while reading passes the stored string straight to the JSON parser.
 */
package com.heytap.store.db.entity.converter;

import com.heytap.store.db.entity.bean.MetaBean;
import com.heytap.store.util.GsonUtils;

public class MetaConverter  {

    /**
     * BeanToString
     */
    public String convertToDatabaseValue(MetaBean property) {
        if (property == null) {
            return null;
        } else {
            return GsonUtils.toJsonString(property, MetaBean.class);
        }
    }

    /**
     * StringToBean
     */
    public MetaBean convertToEntityProperty(String property) {
        MetaBean metaBean = GsonUtils.jsonToObject(property, MetaBean.class);
        return GsonUtils.jsonToObject(property, MetaBean.class);
    }
}
