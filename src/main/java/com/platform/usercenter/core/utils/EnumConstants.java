/*
 * Collects families of string constants for account flows: refresh states, register modes, login
 * and register statistics labels, H5 link types, unbind targets, grant kinds, screen-pass business
 * codes and carriers. Each family pairs its constants with a @StringDef annotation kept only at
 * source level. Android lint can then flag a String parameter or field carrying that annotation
 * when it receives a value outside the listed set. The annotations leave no trace at runtime, and
 * nothing here validates or converts values, so text received from elsewhere must be compared with
 * equals against these constants.
 */
package com.platform.usercenter.core.utils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description: 枚举常量
 */
public class EnumConstants {

    /**
     * 刷新账号 - 枚举
     */
    public static final class RefreshAccountEnum {
        /**
         * 字段含义:
         * HAS_USER_DATA_AND_SMALL_TOKEN - 有账号数据，有账号 smallToken
         * HAS_USER_DATA_NO_SMALL_TOKEN - 有账号数据，没有 smallToken
         * NO_USER_DATA - 没有账号数据（说明可能已经登出）
         */
        public static final String HAS_USER_DATA_AND_SMALL_TOKEN = "has_user_data_and_small_token";
        /**
         * Separates stored account data that lacks a smallToken from data that has one; only
         * NO_USER_DATA means the account data itself is absent.
         */
        public static final String HAS_USER_DATA_NO_SMALL_TOKEN = "has_user_data_no_small_token";
        public static final String NO_USER_DATA = "no_user_data";

        /**
         * All three refresh states are admitted. SOURCE retention means the check happens only
         * during lint, and the annotation is dropped from compiled classes.
         */
        @StringDef(value = {RefreshAccountEnum.HAS_USER_DATA_AND_SMALL_TOKEN, RefreshAccountEnum.HAS_USER_DATA_NO_SMALL_TOKEN, RefreshAccountEnum.NO_USER_DATA})
        @Retention(RetentionPolicy.SOURCE)
        public @interface RefreshAccountType {
        }
    }

    /**
     * 注册选择器 - 枚举
     */
    public static final class RegisterEnum {
        /**
         * 字段含义:
         * FREE_PASS_NORMAL_REGISTER - 用手机号及密码进行免密码登录。
         * FREE_PASS_ONE_KEY_REGISTER - 用手机号及密码进行免密码登录。
         * FULL_REGISTER - 用账号、密码、手机号、验证码进行注册登录。
         * HALF_REGISTER - 只需输入账号和密码进行注册登录。
         */
        public static final String FREE_PASS_NORMAL_REGISTER = "free_pass_normal_register";
        /**
         * Has the same description as FREE_PASS_NORMAL_REGISTER but is a separate value, so code
         * that switches on the register mode must handle both strings.
         */
        public static final String FREE_PASS_ONE_KEY_REGISTER = "free_pass_one_key_register";
        public static final String FULL_REGISTER = "full_register";
        public static final String HALF_REGISTER = "half_register";

        /**
         * 错误码返回的 全屏注册
         */
        public static final String NEW_FULL_REGISTER = "FULL_SCREEN";

        /**
         * 错误码返回的 半屏注册
         */
        public static final String NEW_HALF_REGISTER = "HALF_SCREEN";

        /**
         * 错误码返回的 一键登录业务
         */
        public static final String ONE_KEY_LOGIN_BUSINESS = "LOGIN";

        /**
         * 错误码返回的 一键注册业务
         */
        public static final String ONE_KEY_REGISTER_BUSINESS = "REGISTER";

        /**
         * Admits only FREE_PASS_NORMAL_REGISTER, FULL_REGISTER and HALF_REGISTER. Passing
         * FREE_PASS_ONE_KEY_REGISTER or any of the uppercase error-code values to a RegisterType
         * parameter draws a lint warning.
         */
        @StringDef(value = {RegisterEnum.FREE_PASS_NORMAL_REGISTER, RegisterEnum.FULL_REGISTER, RegisterEnum.HALF_REGISTER})
        @Retention(RetentionPolicy.SOURCE)
        public @interface RegisterType {
        }
    }

    /**
     * 统计登录、注册状态 枚举
     */
    public static final class UserLoginRegisterEnum {
        /**
         * 字段含义:
         * NO_PASS_LOGIN - 免密码登录
         * PASS_LOGIN - 密码登录
         * TRAFFIC_LOGIN_REGISTER - 基金通道自注册登录
         * VERIFY_CODE_AUTO_LOGIN - 验证码自登录
         * VERIFY_CODE_AUTO_REGISTER - 验证码自注册登录
         * VERIFY_CODE_REGISTER - 验证码注册登录
         * SSOID_LOGIN - SSOID 登录
         * THIRD_PARTY_LOGIN - 第三方登录
         * ONE_KEY_REGISTER - 一键注册
         * ONE_KEY_LOGIN -  一键登录
         * ONE_KEY_LOGIN_REGISTER - 一键登录注册
         * MAIL_LOGIN - 邮箱登录
         * MAIL_REGISTER - 邮箱注册登录
         */
        public static final String NO_PASS_LOGIN = "no_pass_login";
        public static final String PASS_LOGIN = "pass_login";
        public static final String TRAFFIC_LOGIN_REGISTER = "traffic_login_register";
        public static final String VERIFY_CODE_AUTO_LOGIN = "verify_code_auto_login";
        public static final String VERIFY_CODE_AUTO_REGISTER = "verify_code_auto_register";
        public static final String VERIFY_CODE_REGISTER = "verify_code_register";
        public static final String SSOID_LOGIN = "ssoid_login";
        public static final String THIRD_PARTY_LOGIN = "third_party_login";
        public static final String ONE_KEY_REGISTER = "one_key_register";
        public static final String ONE_KEY_LOGIN = "one_key_login";
        /**
         * A third value beside ONE_KEY_REGISTER and ONE_KEY_LOGIN, so a combined flow is counted
         * under its own label rather than under either of them.
         */
        public static final String ONE_KEY_LOGIN_REGISTER = "one_key_login_register";
        public static final String MAIL_LOGIN = "mail_login";
        public static final String MAIL_REGISTER = "mail_register";

        /**
         * Admits all thirteen statistics labels. The order in this list differs from the
         * declarations but has no effect on the check.
         */
        @StringDef(value = {UserLoginRegisterEnum.PASS_LOGIN,
                UserLoginRegisterEnum.TRAFFIC_LOGIN_REGISTER, UserLoginRegisterEnum.VERIFY_CODE_AUTO_LOGIN, UserLoginRegisterEnum.VERIFY_CODE_AUTO_REGISTER,
                UserLoginRegisterEnum.VERIFY_CODE_REGISTER, UserLoginRegisterEnum.SSOID_LOGIN,
                UserLoginRegisterEnum.THIRD_PARTY_LOGIN, UserLoginRegisterEnum.ONE_KEY_REGISTER,
                UserLoginRegisterEnum.ONE_KEY_LOGIN, UserLoginRegisterEnum.ONE_KEY_LOGIN_REGISTER,
                UserLoginRegisterEnum.MAIL_LOGIN, UserLoginRegisterEnum.MAIL_REGISTER,
                UserLoginRegisterEnum.NO_PASS_LOGIN})
        @Retention(RetentionPolicy.SOURCE)
        public @interface UserLoginRegisterType {
        }
    }

    /**
     * 获取 H5 链接类型 - 枚举
     */
    public static final class GetUrlEnum {
        /**
         * 字段含义:
         * BIND_EMAIL - 绑定邮箱
         * RE_EMAIL - 重新绑定邮箱
         * RE_MOBILE - 重新绑定手机号
         * MORE_HELP - 更多帮助
         * FIND_PASSWORD - 找回密码
         * MODIFY_PASSWORD - 修改密码
         * FORGET_PASSWORD - 忘记密码(未登录)
         * BIND_MOBILE - 绑定手机号
         * EMERGENCY_BIND_MOBILE - 紧急冻结解绑
         * EMERGENCY_RE_MOBILE - 紧急冻结重新绑定
         * KEY_BUSINESS_EMAIL_PASSIVE_UNBIND - 被动解绑的邮箱
         * KEY_BUSINESS_FREEPWDLOGOUT - 注销时跳转的url
         */
        public static final String BIND_EMAIL = "bindEmail";
        public static final String RE_EMAIL = "rebindEmail";
        public static final String RE_MOBILE = "rebindMobile";
        public static final String MORE_HELP = "morehelp";
        public static final String FIND_PASSWORD = "findPassword";
        public static final String MODIFY_PASSWORD = "modifyPassword";
        /**
         * Distinct from FIND_PASSWORD, so both values must be handled wherever link types are
         * switched on.
         */
        public static final String FORGET_PASSWORD = "unLoginFindPassword";
        public static final String BIND_MOBILE = "bindMobile";
        /**
         * The two emergency values contain a dot, unlike the other link types, so any code that
         * splits or builds these keys must treat the dot as part of the value.
         */
        public static final String EMERGENCY_BIND_MOBILE = "emergency.bindMobile";
        public static final String EMERGENCY_RE_MOBILE = "emergency.reBindMobile";
        public static final String KEY_BUSINESS_EMAIL_PASSIVE_UNBIND = "emailPassiveUnbind";
        /**
         * Mobile counterpart of KEY_BUSINESS_EMAIL_PASSIVE_UNBIND, and admitted by GetUrlType like
         * the rest.
         */
        public static final String MOBILE_PASSIVE_UNBIND = "mobilePassiveUnbind";
        public static final String KEY_BUSINESS_FREEPWDLOGOUT = "freeLogout";
        /**
         * Its value differs from ConstantsValue.ConfigStr.OP_ACCOUNT_UPGRADE even though the names
         * match, so the two constants can't be swapped.
         */
        public static final String OP_ACCOUNT_UPGRADE = "opAccountUpgrade";

        /**
         * Admits all fourteen link types declared above.
         */
        @StringDef(value = {GetUrlEnum.BIND_EMAIL, GetUrlEnum.RE_EMAIL, GetUrlEnum.RE_MOBILE, GetUrlEnum.MORE_HELP, GetUrlEnum.FIND_PASSWORD, GetUrlEnum.MODIFY_PASSWORD, GetUrlEnum.BIND_MOBILE, GetUrlEnum.EMERGENCY_BIND_MOBILE,
                GetUrlEnum.EMERGENCY_RE_MOBILE, GetUrlEnum.FORGET_PASSWORD, GetUrlEnum.KEY_BUSINESS_EMAIL_PASSIVE_UNBIND, GetUrlEnum.MOBILE_PASSIVE_UNBIND,
                GetUrlEnum.KEY_BUSINESS_FREEPWDLOGOUT, GetUrlEnum.OP_ACCOUNT_UPGRADE})
        @Retention(RetentionPolicy.SOURCE)
        public @interface GetUrlType {
        }
    }


    /**
     * 账号体系解绑枚举
     */
    public static final class UnBindEnum {
        /**
         * 字段含义:
         * UNBIND_EMAIL - 解绑邮箱
         * UNBIND_MOBILE - 解绑手机号
         * NONE - 不支持解绑
         */
        public static final String UNBIND_EMAIL = "EMAIL";
        /**
         * Values are uppercase and compared case-sensitively. NONE is an explicit value rather
         * than null, so callers test for it with equals.
         */
        public static final String UNBIND_MOBILE = "MOBILE";
        public static final String NONE = "NONE";

        /**
         * Admits all three unbind values.
         */
        @StringDef(value = {UnBindEnum.UNBIND_EMAIL, UnBindEnum.UNBIND_MOBILE, UnBindEnum.NONE})
        @Retention(RetentionPolicy.SOURCE)
        public @interface UnBindType {
        }
    }

    /**
     * 隐私协议类型 - 枚举
     */
    public static final class GrantEnum {
        /**
         * 字段含义:
         * PERMISSION_TYPE - 请求授权指令
         * PRIVACY_TYPE - 是否同意过协议
         */
        public static final String PERMISSION_TYPE = "permission_protocol";
        public static final String PRIVACY_TYPE = "privacy_protocol";

        /**
         * Both grant kinds are admitted.
         */
        @StringDef(value = {GrantEnum.PERMISSION_TYPE, GrantEnum.PRIVACY_TYPE})
        @Retention(RetentionPolicy.SOURCE)
        public @interface GrantType {
        }
    }

    /**
     * 是否绑定全屏密钥 - 枚举
     */
    public static final class CheckBindScreenPass {
        /**
         * 字段含义:
         * BUSINESS_CODE_ADD_EMERGENCY - 添加紧急联系人
         * BUSINESS_CODE_BIND_EMAIL - 绑定邮箱
         * BUSINESS_CODE_BIND_MOBILE - 绑定手机号
         * BUSINESS_CODE_BIND_SCREEN_PASS - 绑定全屏密钥
         * BUSINESS_CODE_DEL_EMERGENCY - 删除紧急联系人
         * BUSINESS_CODE_REBIND_EMAIL - 重新绑定邮箱
         * BUSINESS_CODE_REBIND_MOBILE - 重新绑定手机号
         * BUSINESS_CODE_RESET_P - 重置密码
         */
        public static final String BUSINESS_CODE_ADD_EMERGENCY = "ADD_EMERGENCY";
        public static final String BUSINESS_CODE_BIND_EMAIL = "BIND_EMAIL";
        public static final String BUSINESS_CODE_BIND_MOBILE = "BIND_MOBILE";
        public static final String BUSINESS_CODE_BIND_SCREEN_PASS = "BIND_SCREEN_PASS";
        public static final String BUSINESS_CODE_DEL_EMERGENCY = "DEL_EMERGENCY";
        public static final String BUSINESS_CODE_REBIND_EMAIL = "REBIND_EMAIL";
        public static final String BUSINESS_CODE_REBIND_MOBILE = "REBIND_MOBILE";
        public static final String BUSINESS_CODE_RESET_P = "RESET_PASSWD";

        /**
         * Admits all eight business codes; each value is uppercase words joined by underscores and
         * must match exactly.
         */
        @StringDef(value = {CheckBindScreenPass.BUSINESS_CODE_ADD_EMERGENCY, CheckBindScreenPass.BUSINESS_CODE_BIND_EMAIL, CheckBindScreenPass.BUSINESS_CODE_BIND_MOBILE, CheckBindScreenPass.BUSINESS_CODE_BIND_SCREEN_PASS, CheckBindScreenPass.BUSINESS_CODE_DEL_EMERGENCY, CheckBindScreenPass.BUSINESS_CODE_REBIND_EMAIL, CheckBindScreenPass.BUSINESS_CODE_REBIND_MOBILE, CheckBindScreenPass.BUSINESS_CODE_RESET_P})
        @Retention(RetentionPolicy.SOURCE)
        public @interface CheckBindScreenType {
        }
    }

    /**
     * 运营商 - 枚举
     */
    public static final class Operator {
        /**
         * 字段含义:
         * CM - 移动
         * CT - 电信
         * CU - 联通
         * UN - UN
         */
        public static final String CM = "CM";
        public static final String CT = "CT";
        public static final String CU = "CU";
        /**
         * UN is kept as a literal code alongside the other three, and the annotation below admits
         * it like the rest.
         */
        public static final String UN = "UN";

        /**
         * Admits all four carrier codes, each a two-letter uppercase string.
         */
        @StringDef(value = {Operator.CM, Operator.CT, Operator.CU, Operator.UN})
        @Retention(RetentionPolicy.SOURCE)
        public @interface OperatorType {
        }
    }

}
