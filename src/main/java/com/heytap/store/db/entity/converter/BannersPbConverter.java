/*
 * Stores a list of protobuf banner details as a single JSON string through GsonUtils and parses it
 * back into a list of that element type. Null maps to null in both directions.
 */
package com.heytap.store.db.entity.converter;

import com.heytap.store.protobuf.BannerDetails;
import com.heytap.store.util.GsonUtils;

import java.util.List;

public class BannersPbConverter {

    /**
     * ListToString
     */
    public String convertToDatabaseValue(List<BannerDetails> property) {
        if (property == null) {
            return null;
        } else {
            return GsonUtils.toJsonString(property);
        }
    }

    /**
     * StringToList
     */
    public List<BannerDetails>  convertToEntityProperty(String property) {
        if (property == null) {
           return null;
        } else {
            return GsonUtils.jsonToList(property,BannerDetails.class);
        }
    }

}
