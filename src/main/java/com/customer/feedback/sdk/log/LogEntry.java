/*
 * Models one log record that can be turned into a one-line JSON form for storage and into a
 * readable comma-separated line for export. Entries built from fields have their message
 * sanitized. Entries rebuilt from a stored JSON line keep defaults (time 0, level 0, null text)
 * for any field not yet read when parsing fails or the input is null. Dates and times are rendered
 * in a fixed GMT+8 zone.
 */
package com.customer.feedback.sdk.log;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class LogEntry {
    private long time;
    private int level;
    private String tag;
    private String message;

    /**
     * Reads the short keys written by toJson: t is the time, l the level, n the tag and c the
     * message.
     */
    public LogEntry(String json) {
        if (json != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                time = (long) jsonObject.get("t");
                level = (int) jsonObject.get("l");
                tag = (String) jsonObject.get("n");
                message = (String) jsonObject.get("c");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    public String getDate() {
        return formatDate(time);
    }

    public long getTime() {
        return time;
    }

    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("t", time);
            jsonObject.put("l", level);
            jsonObject.put("n", tag);
            jsonObject.put("c", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(formatTime(time)).append(",");
        builder.append(levelLabel(level)).append(",");
        builder.append(tag).append(",").append(message).append(",");
        return builder.toString();
    }

    private String levelLabel(int level) {
        // Any level outside the android.util.Log constants is labelled [I], the same as INFO.
        String label = "[I]";
        switch (level) {
            case Log.ASSERT:
                label = "[A]";
                break;
            case Log.DEBUG:
                label = "[D]";
                break;
            case Log.ERROR:
                label = "[E]";
                break;
            case Log.INFO:
                label = "[I]";
                break;
            case Log.VERBOSE:
                label = "[V]";
                break;
            case Log.WARN:
                label = "[W]";
                break;
            default:
                label = "[I]";
                break;
        }
        return label;
    }

    public LogEntry(long time, int level, String tag, String msg) {
        this.time = time;
        this.level = level;
        this.tag = tag;
        this.message = sanitize(msg);
    }

    private String sanitize(String msg) {
        // Keeps at most 1000 characters, then turns line breaks into two spaces so each entry
        // stays on one line of its file. CRLF is replaced first, so "a\r\nb" becomes "a  b" rather
        // than getting four spaces. A null msg throws NullPointerException.
        int maxLen = 1000;
        int len = (maxLen < msg.length() ? maxLen : msg.length());
        msg = msg.substring(0, len);
        msg = msg.replace("\r\n", "  ");
        msg = msg.replace("\n", "  ");
        msg = msg.replace("\r", "  ");
        return msg;
    }

    private String formatTime(long time) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        fmt.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return fmt.format(new Date(time));
    }

    /**
     * Also names the daily log files, so every entry of one GMT+8 calendar day lands in the same
     * file.
     */
    public static String formatDate(long time) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        fmt.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return fmt.format(new Date(time));
    }
}
