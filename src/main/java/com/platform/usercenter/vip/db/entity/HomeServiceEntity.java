/*
 * Room table home_service with a single column, content, that is also the primary key, so each
 * distinct content string is one row.
 */
package com.platform.usercenter.vip.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
@Entity(tableName = "home_service")
public class HomeServiceEntity {

    @PrimaryKey
    @NonNull
    private String content;

    public String getContent(){
        return content;
    }

    public void setContent(String content){
        this.content = content;
    }
}
