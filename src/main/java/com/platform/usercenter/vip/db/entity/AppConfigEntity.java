/*
 * Stores one bottom-navigation tab as a Room row in app_configs, keyed by tabType, and lets the
 * same object travel between Android components as a Parcelable. Room stores the plain string
 * columns and flattens the nested FastAppDownloadLinkInfo fields into the same row. functionIcon
 * is skipped by Room but still carried through a Parcel. The Parcel constructor must read values
 * in exactly the order writeToParcel writes them, so any field change has to touch both methods.
 */
package com.platform.usercenter.vip.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.platform.usercenter.basic.annotation.Keep;

import java.io.Serializable;

/**
 * 底部 tab 实体类配置
 */
@Keep
@Entity(tableName = "app_configs")
public class AppConfigEntity implements Parcelable {


    @NonNull
    @PrimaryKey
    private String tabType; //tab id
    private String tabLinkType; //tab类型
    private String displayIcon; //tab未点中图标
    private String clickIcon; //tab点中图标
    /**
     * Not persisted: a tab loaded from the database has functionIcon null until a setter fills it,
     * even though a parcelled copy keeps it.
     */
    @Ignore
    private String functionIcon; //功能图标
    private String tabName; //tab名称
    private String link;//tab跳转链接

    /**
     * Its appVersion, downloadLinkUrl and packageName become columns of app_configs itself rather
     * than a separate table.
     */
    @Embedded
    private FastAppDownloadLinkInfo fastAppDownloadLinkInfo;

    public String getClickIcon() {
        return clickIcon;
    }

    public String getDisplayIcon() {
        return displayIcon;
    }

    public FastAppDownloadLinkInfo getFastAppDownloadLinkInfo() {
        return fastAppDownloadLinkInfo;
    }

    public String getFunctionIcon() {
        return functionIcon;
    }

    public String getLink() {
        return link;
    }

    public String getTabLinkType() {
        return tabLinkType;
    }

    public String getTabName() {
        return tabName;
    }

    public String getTabType() {
        return tabType;
    }

    public void setClickIcon(String clickIcon) {
        this.clickIcon = clickIcon;
    }

    public void setDisplayIcon(String displayIcon) {
        this.displayIcon = displayIcon;
    }

    public void setFastAppDownloadLinkInfo(FastAppDownloadLinkInfo fastAppDownloadLinkInfo) {
        this.fastAppDownloadLinkInfo = fastAppDownloadLinkInfo;
    }

    public void setFunctionIcon(String functionIcon) {
        this.functionIcon = functionIcon;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTabLinkType(String tabLinkType) {
        this.tabLinkType = tabLinkType;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    /**
     * Fields start null and are filled through setters.
     */
    public AppConfigEntity(){

    }

    /**
     * Read order is tabType, tabLinkType, displayIcon, clickIcon, functionIcon, tabName, link,
     * then the serializable info. Reordering one side shifts every later value into the wrong
     * field.
     */
    protected AppConfigEntity(Parcel in) {
        tabType = in.readString();
        tabLinkType = in.readString();
        displayIcon = in.readString();
        clickIcon = in.readString();
        functionIcon = in.readString();
        tabName = in.readString();
        link = in.readString();
        fastAppDownloadLinkInfo = (FastAppDownloadLinkInfo) in.readSerializable();
    }

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The embedded download info is written last as a Serializable, so a tab passed through a
     * Parcel keeps its fastAppDownloadLinkInfo.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tabType);
        dest.writeString(tabLinkType);
        dest.writeString(displayIcon);
        dest.writeString(clickIcon);
        dest.writeString(functionIcon);
        dest.writeString(tabName);
        dest.writeString(link);
        // writeSerializable accepts null, so a tab without download info comes back with this
        // field null.
        dest.writeSerializable(fastAppDownloadLinkInfo);
    }

    /**
     * Required by Parcelable for rebuilding tabs; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<AppConfigEntity> CREATOR = new Creator<AppConfigEntity>() {
        @Override
        public AppConfigEntity createFromParcel(Parcel in) {
            return new AppConfigEntity(in);
        }

        @Override
        public AppConfigEntity[] newArray(int size) {
            return new AppConfigEntity[size];
        }
    };


    /**
     * Serializable so it can go through writeSerializable; renaming or changing a field alters
     * both the embedded columns and the serialized form.
     */
    public static class FastAppDownloadLinkInfo implements Serializable{

        /**
         * Being an int, it reads as 0 when never set.
         */
        private int appVersion;
        private String downloadLinkUrl;
        private String packageName;

        public int getAppVersion() {
            return appVersion;
        }

        public String getDownloadLinkUrl() {
            return downloadLinkUrl;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setAppVersion(int appVersion) {
            this.appVersion = appVersion;
        }

        public void setDownloadLinkUrl(String downloadLinkUrl) {
            this.downloadLinkUrl = downloadLinkUrl;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
    }
}
