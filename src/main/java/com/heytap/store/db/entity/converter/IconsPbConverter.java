/*
 * Stores a list of protobuf icon details as one JSON string through GsonUtils and reads it back as
 * a list of that type. Null maps to null both ways.
 */
package com.heytap.store.db.entity.converter;

import com.heytap.store.protobuf.IconDetails;
import com.heytap.store.util.GsonUtils;

import java.util.List;

public class IconsPbConverter {

    /**
     * ListToString
     */
    public String convertToDatabaseValue(List<IconDetails> property) {
        if (property == null) {
            return null;
        } else {
            return GsonUtils.toJsonString(property);
        }
    }

    /**
     * StringToList
     */
    public List<IconDetails> convertToEntityProperty(String property) {
        if (property == null) {
           return null;
        } else {
            return GsonUtils.jsonToList(property,IconDetails.class);
        }
    }
}
