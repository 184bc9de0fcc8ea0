/*
 * Public-field holder for a user's profile and tokens, plus optional error data from several login
 * and registration flows, one field per flow. When Gson handles it, JSON keys match field names,
 * except userFullName, which is read and written under "realName".
 */
package com.platform.usercenter.data;

import com.google.gson.annotations.SerializedName;
import com.platform.usercenter.data.request.OneKeyLoginBean;
import com.platform.usercenter.data.request.OnekeyRegisterAndLoginBean;
import com.platform.usercenter.data.request.RegisterAndLoginBean;
import com.platform.usercenter.data.request.RegisterSetPasswordAndLoginOldBean;
import com.platform.usercenter.data.request.ThirdAccountErrorData;

import java.util.Map;

public class UserInfo {

    public String accountName;
    /**
     * The JSON key stays "realName" even if the Java field is renamed; only changing this
     * annotation changes the key.
     */
    @SerializedName("realName")
    public String userFullName;
    public String avatarUrl;
    public String loginUsername;
    public String firstName;
    public String lastName;
    public String country;
    public String userToken;
    public String refreshTicket;
    public String primaryToken;
    public String deviceId;

    public String userName;
    public String ssoid;
    /**
     * Primitive booleans, so both read false when not set.
     */
    public boolean needBind;
    public boolean nameModified; //用户名是否被修改过
    public SecondRedirectUrlErrorData mSecondRedirectUrlErrorData;
    public ThirdAccountErrorData mThirdAccountLoginErrorData;

    //注册登录一体化
    public RegisterAndLoginBean.ErrorData mRegisterAndLoginBeanErrorData;
    //密码注册登录一体化
    public RegisterSetPasswordAndLoginOldBean.RegisterErrorData mRegisterSetPasswordAndLoginErrorData;
    //一键注册登录
    public OnekeyRegisterAndLoginBean.ErrorData mOnKeyRegisterAndLoginErrorData;
    //一键登录
    public OneKeyLoginBean.OnekeyLoginErrorData mOneKeyLoginErrorData;

    /**
     * String-to-string map that stays null until assigned.
     */
    public Map<String, String> secondaryTokenMap;

}
