/*
 * Holds the string constants that the JS bridge executors share. They give each @JsApi method
 * name, the product tag, and the JSON keys and values that the executors read from the page's call
 * arguments.
 */
package com.platform.usercenter.credits.widget.webview;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * @Description:JS异步调用native接口的名称约定
 */
@Keep
public interface WebExtConstant {


    String RESULT = "result";

    /**
     * 解密票据
     */
    String DECRYPT_TICKET_NO = "decryptTicketNo";

    /**
     * Key for the mode argument. The visit-session, finish-all and visit-chain executors each read
     * it under this one name.
     */
    String TYPE = "type";
    String GET = "get";
    String SET = "set";
    String ON_FINISH = "onFinish";
    String ON_FINISH_ALL = "onFinishAll";
    String ENCRYPT_QID = "encryptQid";
    String GET_SMS_CODE = "getSmsCode";
    String GET_FROM_PKG_INFO = "getFromPkgInfo";
    String GET_SESSION_INFO = "getVisitSessionInfo";
    /**
     * Only this exact value makes OperateVisitChainExecutor add a chain; any other type value, or
     * none, makes it update.
     */
    String VISIT_CHAIN_ADD = "add";
    String VISIT_CHAIN_UPDATE = "update";
    String VISIT_CHAIN_ID = "chainId";
    String GET_SOURCE_TYPE = "getSourceType";
    String OPERATE_VISIT_CHAIN = "operateVisitChain";
    String OPERATE_VISIT_NODE = "operateVisitNode";
    String VISIT_SID = "sid";
    String VISIT_PID = "pid";
    String VISIT_FROM_EVENT_ID = "fromEventId";
    String VISIT_NODE_ID = "nodeId";
    String VISIT_NEXT_FROM_EVENT_ID = "nextFromEventId";
    String VISIT_REQ_PKG = "reqPkg";
    String VISIT_STAY_TIME = "stayTime";
    String PRODUCT = "vip";
    String PRODUCT_CREDIT = "credit";
    String SOURCE_TYPE_KEY = "sourceType";
    String SHOW_CLIENT_DIALOG = "showClientDialog";
    String SET_OUT_MOVE = "setOutMove";
    String JUMP_TO_SPECIAL_PAGE = "jump2SpecialPage";
    String GET_SIGN_REMIND_STATUS = "getSignRemindStatus";
    String SET_SIGN_REMIND_STATUS = "setSignRemindStatus";
    String FINISH_ALL = "all";

}
