/*
 * A cloud-config record made of one key string at FieldIndex 1 and its value string at FieldIndex
 * 2.
 */
package com.platform.usercenter.configcenter.data.entity;

import com.oplus.nearx.cloudconfig.anotation.FieldIndex;
import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CloudConfigKeyValueEntity {
    @FieldIndex(index = 1)
    public String key;
    @FieldIndex(index = 2)
    public String value;
}
