/*
 * Describes one message row persisted through the database wrapper. The class-level unique
 * constraint on tag and packageName uses REPLACE, so saving a second message with the same pair
 * overwrites the first.
 */
package com.platform.usercenter.messagebox.db;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.support.dbwrapper.annotation.ConflictClause;
import com.platform.usercenter.support.dbwrapper.annotation.uniqueConstraints;
import com.platform.usercenter.support.dbwrapper.core.NearmeEntity;

@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = {"tag, packageName"})
@Keep
public class MessageEntity extends NearmeEntity {

    /** 只展示一次 */
    public static final String STRATEGT_ONCE = "once";

    /** 点击一次 */
    public static final String STRATEGT_CLICK_ONCE = "clickOnce";

    /** 消息类型标识，与包名一起唯一 */
    public String tag;

    /** 消息标题 */
    public String title;

    /** 消息内容 */
    public String message;

    /** 消息主按钮文案 */
    public String pBtn;

    /** 消息主按钮行为 */
    public String pOperate;

    /** 过滤按钮文案 */
    public String ignoreBtn;

    /** 发送消息包名 */
    public String packageName;

    /** 是否可取消 */
    public boolean cancelable;

    /** 是否只展示一次 */
    public boolean once;

    /** 消息展示优先级 */
    public int priority=1;

    /** 消息创建时间 */
    public long createTime;

    // Filled from the device language on every save or update by MessageDbManager.
    public String languageTag;

    // Compared with the once value when once-only messages are cleared.
    public String strategy;
}
