/*
 * Holds the display data for one contact to merge: an integer image value and primary and
 * secondary summary texts, each with a getter and a setter.
 */
package com.platform.usercenter.data.request;

/**
 * 需要合并的联系人的bean
 */
public class CloudMergeContactBean {
    /**
     * Stays 0 until set.
     */
    private int imgSrc;

    private String primarySummary;

    private String secondarySummary;

    public int getImgSrc() {
        return imgSrc;
    }

    public String getPrimarySummary() {
        return primarySummary;
    }

    public String getSecondarySummary() {
        return secondarySummary;
    }

    public void setImgSrc(int imgSrc) {
        this.imgSrc = imgSrc;
    }

    public void setPrimarySummary(String primarySummary) {
        this.primarySummary = primarySummary;
    }

    public void setSecondarySummary(String secondarySummary) {
        this.secondarySummary = secondarySummary;
    }
}
