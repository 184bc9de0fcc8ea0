/*
 * Holds one download event as a flat set of fields, covering network and app version through file
 * details, sizes, timings and status codes, each with a plain getter and setter. switchCursor2Bean
 * fills every field from one cursor row by column name and then stores the row id through
 * setColId. Code recording a new event fills the same fields through the setters instead.
 * getDataType always reports 8, whatever the status values are.
 */
package com.heytap.statistics.data;

import android.database.Cursor;

/**
 * 下载相关数据
 */
public class DownloadActionBean extends StatisticBean {
    //网络
    private String network;
    //App客户端版本号
    private int appVersion;
    //当前事件ID
    private int eventId;
    //事件发生时间
    private long eventTime;
    //下载唯一ID
    private String downSeqId;
    //事件码
    private int downStatus;
    //事件发生前状态
    private int preDownStatus;
    //下载类型
    private int downType;
    //开启会员
    private int vipOpen;
    //下载任务所属来源名称
    private String sourceName;
    //下载任务所属来源名称版本
    private int sourceVersion;
    //文件下载地址
    private String fileUrl;
    //下载文件大小
    private long fileSize;
    //文件类型
    private String fileType;
    //下载耗时
    private long downTime;
    //已下载大小
    private long downSize;
    //下载耗时
    private long duration;
    //下载原因
    private int reason;
    //下载开始状态
    private int isStart;
    //名称
    private String fileName;

    /**
     * Precondition: the cursor is non-null, open and positioned on a row, since nothing is checked
     * here. A column missing from the query makes getColumnIndex return -1, and the read at that
     * index then fails instead of leaving the field at its default.
     */
    public static DownloadActionBean switchCursor2Bean(Cursor cursor) {
        // Fields start at Java defaults, 0 or null, and each one is overwritten from the row, so
        // nothing carries over between beans.
        DownloadActionBean bean = new DownloadActionBean();
        bean.setNetwork(cursor.getString(cursor.getColumnIndex("download_action_network")));
        // The version, event id, status codes, type, vip flag, source version, reason and isStart
        // are read with getInt. The time, size and duration columns are read with getLong and
        // stored without any unit conversion.
        bean.setAppVersion(cursor.getInt(cursor.getColumnIndex("download_action_appversion")));
        bean.setEventId(cursor.getInt(cursor.getColumnIndex("download_action_eventid")));
        bean.setEventTime(cursor.getLong(cursor.getColumnIndex("download_action_eventtime")));
        bean.setDownSeqId(cursor.getString(cursor.getColumnIndex("download_action_downseqid")));
        bean.setDownStatus(cursor.getInt(cursor.getColumnIndex("download_action_predownstatus")));
        bean.setPreDownStatus(cursor.getInt(cursor.getColumnIndex("download_action_downstatus")));
        bean.setDownType(cursor.getInt(cursor.getColumnIndex("download_action_downtype")));
        bean.setVipOpen(cursor.getInt(cursor.getColumnIndex("download_action_vipopen")));
        bean.setSourceName(cursor.getString(cursor.getColumnIndex("download_action_sourcename")));
        bean.setSourceVersion(cursor.getInt(cursor.getColumnIndex("download_action_sourceversion")));
        bean.setFileUrl(cursor.getString(cursor.getColumnIndex("download_action_fileurl")));
        bean.setFileSize(cursor.getLong(cursor.getColumnIndex("download_action_filesize")));
        bean.setFileType(cursor.getString(cursor.getColumnIndex("download_action_filetype")));
        bean.setDownTime(cursor.getLong(cursor.getColumnIndex("download_action_downtime")));
        bean.setDownSize(cursor.getLong(cursor.getColumnIndex("download_action_downsize")));
        bean.setDuration(cursor.getLong(cursor.getColumnIndex("download_action_duration")));
        bean.setReason(cursor.getInt(cursor.getColumnIndex("download_action_reason")));
        bean.setIsStart(cursor.getInt(cursor.getColumnIndex("download_action_isstart")));
        // The order of these reads does not matter, because each setter writes only its own field.
        bean.setFileName(cursor.getString(cursor.getColumnIndex("download_action_filename")));

        // The _id column is passed to the inherited setColId rather than stored in a field of this
        // class.
        long id = cursor.getLong(cursor.getColumnIndex("_id"));
        bean.setColId(id);

        return bean;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public String getDownSeqId() {
        return downSeqId;
    }

    public long getDownSize() {
        return downSize;
    }

    public int getDownStatus() {
        return downStatus;
    }

    public long getDownTime() {
        return downTime;
    }

    public int getDownType() {
        return downType;
    }

    public long getDuration() {
        return duration;
    }

    public int getEventId() {
        return eventId;
    }

    public long getEventTime() {
        return eventTime;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getIsStart() {
        return isStart;
    }

    public String getNetwork() {
        return network;
    }

    public int getPreDownStatus() {
        return preDownStatus;
    }

    public int getReason() {
        return reason;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getSourceVersion() {
        return sourceVersion;
    }

    public int getVipOpen() {
        return vipOpen;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public void setDownSeqId(String downSeqId) {
        this.downSeqId = downSeqId;
    }

    public void setDownSize(long downSize) {
        this.downSize = downSize;
    }

    public void setDownStatus(int downStatus) {
        this.downStatus = downStatus;
    }

    public void setDownTime(long downTime) {
        this.downTime = downTime;
    }

    public void setDownType(int downType) {
        this.downType = downType;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setIsStart(int isStart) {
        this.isStart = isStart;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setPreDownStatus(int preDownStatus) {
        this.preDownStatus = preDownStatus;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceVersion(int sourceVersion) {
        this.sourceVersion = sourceVersion;
    }

    public void setVipOpen(int vipOpen) {
        this.vipOpen = vipOpen;
    }

    /**
     * The same constant for every download bean, whatever values its status fields hold.
     */
    @Override
    public int getDataType() {
        return 8;
    }
}
