/*
 * Mutable holder for an upgrade reply's content, message and two codes, whose toString prints all
 * four fields.
 */
package com.heytap.upgrade.util.response;

public class UpgradeResponse {
    public String content = "";
    public String message = "";
    /**
     * code starts at -1 and content and message start empty, so an unfilled response prints these
     * defaults rather than null.
     */
    public int code = -1;
    public int statusCode = 0;

    @Override
    public String toString() {
        return "UpgradeResponse{content='" + this.content + "', message='" + this.message + "', code=" + this.code + ", statusCode=" + this.statusCode + '}';
    }
}
