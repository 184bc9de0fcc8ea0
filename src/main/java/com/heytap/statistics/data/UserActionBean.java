/*
 * Holds one stored user-action record, made of an action code, a date string and an amount,
 * rebuilt from a cursor row and reported as data type 2.
 */
package com.heytap.statistics.data;

import android.database.Cursor;

public class UserActionBean extends StatisticBean {
    private int mAmount;
    private int mCode;
    private String mDate;

    /**
     * The no-argument form starts with code 0, amount 0 and the date as the string "0", not null.
     */
    public UserActionBean() {
        this.mCode = 0;
        this.mDate = "0";
        this.mAmount = 0;
    }

    public UserActionBean(int code, String date, int amount) {
        this.mCode = code;
        this.mDate = date;
        this.mAmount = amount;
    }

    /**
     * Reads the three action columns and the "_id" column by name from the cursor's current row;
     * unlike the page-visit record there is no parsing step, so this method does not return null.
     */
    public static UserActionBean switchCursor2Bean(Cursor c) {
        int code = c.getInt(c.getColumnIndex("action_id"));
        String date = c.getString(c.getColumnIndex("action_date"));
        int amount = c.getInt(c.getColumnIndex("action_amount"));
        UserActionBean bean = new UserActionBean(code, date, amount);
        bean.setColId(c.getLong(c.getColumnIndex("_id")));
        return bean;
    }

    public int getActionAmount() {
        return this.mAmount;
    }

    public int getActionCode() {
        return this.mCode;
    }

    public String getActionDate() {
        return this.mDate;
    }

    @Override // com.heytap.statistics.data.StatisticBean
    public int getDataType() {
        return 2;
    }

    public void setActionAmount(int amount) {
        this.mAmount = amount;
    }

    public void setActionCode(int code) {
        this.mCode = code;
    }

    public void setActionDate(String date) {
        this.mDate = date;
    }
}
