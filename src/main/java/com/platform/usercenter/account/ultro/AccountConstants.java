/*
 * Shared keys and codes for account operations. It holds intent extra names, a Message what value
 * for each operation, the result codes for operation callbacks, and the names of the login-screen
 * flags.
 */
package com.platform.usercenter.account.ultro;

import com.platform.usercenter.annotation.Keep;

/**
 * 账号模块相关常量
 */
@Keep
public interface AccountConstants {
    /**
     * 账号操作消息Messenger
     */
    String EXTRA_KEY_ACCOUNT_OPERATE_MESSENGER = "EXTRA_KEY_ACCOUNT_OPERATE_MESSENGER";

    /**
     * 解析的参数
     */
    String EXTRA_KEY_PARSE_PARAMS = "EXTRA_KEY_PARSE_PARAMS";

    /**
     * 返回的账号信息对象
     */
    String EXTRA_RESULT_ACCOUNT_ENTITY = "EXTRA_RESULT_ACCOUNT_ENTITY";

    /**
     * 刷新账号信息MessageWhat
     */
    int MSG_WHAT_UC_OPERATE_REFRESH = 20001000;
    /**
     * 登录账号MessageWhat
     */
    int MSG_WHAT_UC_OPERATE_LOGIN = 40001000;
    /**
     * 注册账号MessageWhat
     */
    int MSG_WHAT_UC_OPERATE_REGITSER = 30001000;
    /**
     * 登出账号MessageWhat
     */
    int MSG_WHAT_UC_OPERATE_LOGOUT = 50001000;
    /**
     * 设置用户名MessageWhat
     */
    int MSG_WHAT_UC_OPERATE_USERNAME = 60001000;
    /**
     * 设置昵称MessageWhat
     */
    int MSG_WHAT_UC_OPERATE_NICKNAME = 70001000;

    /**
     * 操作回调MessageWhat code
     */
    int REQ_SUCCESS = 30001001;
    /**
     * The result codes 30001001, 30001002 and 30001004 sit next to MSG_WHAT_UC_OPERATE_REGITSER
     * (30001000) without matching it. Any new value must avoid all of these, since the what values
     * and result codes are plain ints.
     */
    int REQ_FAILED = 30001002;
    int REQ_CANCLE = 30001004;

    /** Injection names of the login screens' flags. */
    String NEED_SHOW_FULL_PRIVACY_STATEMENT = "need_show_full_privacy_statement";
    /**
     * These are plain string keys, so the side that injects the flags must use exactly the same
     * text.
     */
    String NEED_SHOW_FULL_STATEMENT = "need_show_full_statement";
    String IS_COMPACT = "is_compact";
}
