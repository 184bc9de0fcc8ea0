/*
 * Turns a list of icon beans into one stored string and back. Each bean becomes JSON naming its
 * class, followed by the separator; reading splits on the escaped separator and parses every
 * piece.
 */
package com.heytap.store.db.entity.converter;

import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class IconsConverter {
    public static final String SPLIT_STRING = "^^^";
    /**
     * Escaped form of the separator for String.split, because ^ is a regex metacharacter.
     */
    public static final String SPLIT_REGEX = "\\^\\^\\^";

    /**
     * ListToString
     */
    public String convertToDatabaseValue(List<IconsDetailsBean> property) {
        if (property == null) {
            return null;
        } else {
            StringBuilder result = new StringBuilder();
            for (IconsDetailsBean iconsDetails : property) {
                result.append(GsonUtils.toJsonString(iconsDetails, IconsDetailsBean.class));
                result.append(SPLIT_STRING);
            }
            return result.toString();
        }
    }

    /**
     * StringToList
     */
    public List<IconsDetailsBean> convertToEntityProperty(String property) {
        // Null maps to null; an empty stored string yields an empty list.
        if (property == null) {
           return null;
        } else if (property.isEmpty()) {
            return new ArrayList<>();
        } else {
            // For a stored "X^^^Y^^^", split yields X and Y because trailing empty strings are
            // dropped. The empty check above avoids parsing the lone empty field that "" would
            // give.
            String[] fields = property.split(SPLIT_REGEX);
            List<IconsDetailsBean> result = new ArrayList<>();
            for (String field : fields) {
                IconsDetailsBean iconsDetails = GsonUtils.jsonToObject(field, IconsDetailsBean.class);
                result.add(iconsDetails);
            }
            return result;
        }
    }


}
