/*
 * Maps a cloud-config record onto seven String fields tagged with FieldIndex 1 to 7, which give
 * each field its position; every value, including score, is held as text.
 */
package com.platform.usercenter.configcenter.data.entity;

import com.oplus.nearx.cloudconfig.anotation.FieldIndex;
import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CloudConfigDomainScoreEntity {
    @FieldIndex(index = 1)
    public String url;
    @FieldIndex(index = 2)
    public String score;
    @FieldIndex(index = 3)
    public String basicInfo;
    @FieldIndex(index = 4)
    public String location;
    @FieldIndex(index = 5)
    public String account;
    @FieldIndex(index = 6)
    public String data;
    @FieldIndex(index = 7)
    public String finance;
    
}
