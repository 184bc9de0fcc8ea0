/*
 * Turns a list of message beans into one stored string and back. Each bean is written as JSON plus
 * the separator; reading splits on the escaped separator, skips empty pieces and parses the rest.
 */
package com.heytap.store.db.entity.converter;

import com.heytap.store.db.entity.bean.MessageBean;
import com.heytap.store.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageConverter {
    public static final String SPLIT_STRING = "^^^";
    /**
     * Escaped form of the separator for String.split, because ^ is a regex anchor.
     */
    public static final String SPLIT_REGEX = "\\^\\^\\^";

    /**
     * ListToString
     */
    public String convertToDatabaseValue(List<MessageBean> property) {
        if (property == null) {
            return null;
        } else {
            StringBuffer result = new StringBuffer();
            for (MessageBean messageBean : property) {
                result.append(GsonUtils.toJsonString(messageBean));
                result.append(SPLIT_STRING);
            }
            return result.toString();
        }
    }

    /**
     * StringToList
     */
    public List<MessageBean> convertToEntityProperty(String property) {
        if (property == null) {
           return null;
        } else {
            // An empty stored string produces one empty field, which is skipped so the list
            // comes back empty.
            String[] fields = property.split(SPLIT_REGEX);
            List<MessageBean> result = new ArrayList<>();
            for (String field : fields) {
                // Also drops empty pieces between adjacent separators. For example, "A^^^^^^B"
                // splits into "A", "", "B", and only A and B are parsed.
                if (field.isEmpty()) continue;
                MessageBean messageBean = GsonUtils.jsonToObject(field, MessageBean.class);
                result.add(messageBean);
            }
            return result;
        }
    }
}
