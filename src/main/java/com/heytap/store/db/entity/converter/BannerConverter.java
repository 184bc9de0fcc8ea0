/*
 * Turns a list of banner beans into one stored string and back. Each bean is written as JSON
 * followed by the separator, and reading splits on the escaped separator and parses each piece. A
 * null list and a null string each map to null.
 */
package com.heytap.store.db.entity.converter;

import com.heytap.store.db.entity.BannerDetailsBean;
import com.heytap.store.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerConverter {
    public static final String SPLIT_STRING = "^^^";
    /**
     * The separator escaped for String.split, since ^ is a regex anchor and an unescaped "^^^"
     * would not match literal carets.
     */
    public static final String SPLIT_REGEX = "\\^\\^\\^";

    /**
     * ListToString
     */
    public String convertToDatabaseValue(List<BannerDetailsBean> property) {
        if (property == null) {
            return null;
        } else {
            StringBuffer result = new StringBuffer();
            for (BannerDetailsBean bannerDetails : property) {
                result.append(GsonUtils.toJsonString(bannerDetails));
                result.append(SPLIT_STRING);
            }
            return result.toString();
        }
    }

    /**
     * StringToList
     */
    public List<BannerDetailsBean> convertToEntityProperty(String property) {
        // Null maps to null; an empty list was written as "" and is read back as an empty list.
        if (property == null) {
           return null;
        } else {
            // split drops trailing empty strings, so "A^^^B^^^" gives two fields. "".split would
            // give one empty field, which is why an empty array is used instead.
            String[] fields = property.isEmpty() ? new String[0] : property.split(SPLIT_REGEX);
            List<BannerDetailsBean> result = new ArrayList<>();
            for (String field : fields) {
                BannerDetailsBean bannerDetails = GsonUtils.jsonToObject(field, BannerDetailsBean.class);
                result.add(bannerDetails);
            }
            return result;
        }
    }


}
