/*
 * Declares the Retrofit endpoints for third-party accounts: login, check-and-login, password
 * checks, SMS code sending and checking, registration, binding and unbinding, and listing bound
 * accounts. Each method posts its parameter object as the request body. Each returns LiveData of
 * ApiResponse, so the Retrofit instance needs a LiveData call adapter factory, because Retrofit's
 * default return type is Call. Inside ApiResponse, CoreResponseAndError carries a typed error
 * payload next to the data, and CoreResponse carries data only. setPwdAndLogin instead takes
 * SetPwdAndLoginResponse directly. None of the paths start with a slash, so each is resolved
 * relative to the base URL's own path.
 */
package com.platform.usercenter.tripartite.login.account;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.configcenter.data.param.BaseParam;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.tripartite.login.account.domain.model.AccountInfo;
import com.platform.usercenter.tripartite.login.account.bean.request.AccountListUnBindParam;
import com.platform.usercenter.tripartite.login.account.bean.request.BindAndLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.BindLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.BindParam;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckCodeBindParam;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckLoginCodeParam;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckPwdParam;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckRegisterCodeParam;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckRegisterParam;
import com.platform.usercenter.tripartite.login.account.bean.request.GetBindListParam;
import com.platform.usercenter.tripartite.login.account.bean.request.SendCodeBindParam;
import com.platform.usercenter.tripartite.login.account.bean.request.SendCodeLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.SendCodeRegisterParam;
import com.platform.usercenter.tripartite.login.account.bean.request.SetPwdAndLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.SetPwdParam;
import com.platform.usercenter.tripartite.login.account.bean.response.BindLoginResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.BindMobileLoginResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.BindResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.CheckLoginCodeResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.CheckLoginResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.CheckPwdResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.CheckRegisterCodeData;
import com.platform.usercenter.tripartite.login.account.bean.response.CheckRegisterResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.SendCodeResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.SetPwdAndLoginResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.SetPwdResponse;
import com.platform.usercenter.tripartite.login.data.ErrorData;
import com.platform.usercenter.tripartite.login.data.LoginErrorData;
import com.platform.usercenter.tripartite.login.data.ThirdBindLoginResp;
import com.platform.usercenter.tripartite.login.data.ThirdLoginResp;
import com.platform.usercenter.tripartite.login.data.request.LoginParam;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Two paths are declared twice. list-binded-info serves getBindList, which parses into ArrayList,
 * and queryThirdBindInfo, which parses into List. bind-and-login serves bindLoginNew and
 * bindLogin, which differ in request class and in the data and error types the reply is parsed
 * into. The server sees the same request path either way, so changing one of a pair's path strings
 * affects only that method. bindLoginNew names its BindLoginParam in full because it is a
 * different class from the imported BindLoginParam of the same simple name.
 */
public interface ThirdApiService {


	/**
	 * 三方登陆统一入口
	 */
	@POST("api/third-party/v8.1/login")
	LiveData<ApiResponse<CoreResponseAndError<ThirdLoginResp, LoginErrorData>>> thirdLogin(@Body LoginParam param);

	/**
	 * Both the success data and the error payload of unbind are parsed as String, so callers get
	 * no structured error fields here. sendCodeBind does the same for its error payload.
	 */
	@POST("api/third-party/v8.1/unbind")
	LiveData<ApiResponse<CoreResponseAndError<String, String>>> unbind(@Body AccountListUnBindParam param);

	/**
	 * 三方登录绑定---新
	 */
	@POST("api/third-party/v8.1/bind-and-login")
	LiveData<ApiResponse<CoreResponseAndError<ThirdBindLoginResp, ErrorData>>> bindLoginNew(@Body com.platform.usercenter.tripartite.login.data.request.BindLoginParam param);

	/**
	 * 获取三方账号列表
	 */
	@POST("api/third-party/v8.1/list-binded-info")
	LiveData<ApiResponse<CoreResponse<ArrayList<AccountInfo>>>> getBindList(@Body GetBindListParam param);

	/**
	 * 语音验证码支持的国家代码
	 */
	@POST("api/captcha/v8.1/configuration")
	LiveData<ApiResponse<CoreResponse<ArrayList<String>>>> getVoiceCodeCountryCode(@Body BaseParam param);

	/**
	 * 三方绑定
	 */
	@POST("api/third-party/v8.1/bind")
	LiveData<ApiResponse<CoreResponseAndError<AccountInfo, BindResponse.ErrorData>>> bind(@Body BindParam param);

	/**
	 * 查询三方绑定
	 */
	@POST("api/third-party/v8.1/list-binded-info")
	LiveData<ApiResponse<CoreResponse<List<AccountInfo>>>> queryThirdBindInfo(@Body GetBindListParam param);


	/**
	 * 三方账号检查并登录
	 */
	@POST("api/third-party/v8.1/check-and-login")
	LiveData<ApiResponse<CoreResponseAndError<CheckLoginResponse.Data, CheckLoginResponse.ErrorData>>> checkAndLogin(@Body CheckLoginParam param);

	/**
	 * 三方登录绑定---校验密码
	 */
	@POST("api/third-party/v8.1/validate-password")
	LiveData<ApiResponse<CoreResponse<CheckPwdResponse.Data>>> checkPwd(@Body CheckPwdParam param);

	/**
	 * 三方登录绑定---登录发送短信验证码
	 */
	@POST("api/third-party/v8.1/send-login-validate-code")
	LiveData<ApiResponse<CoreResponse<SendCodeResponse.Data>>> sendLoginCode(@Body SendCodeLoginParam param);

	/**
	 * 验证码校验和账号状态检查
	 */
	@POST("api/third-party/v8.1/check-validate-code-and-userstatus")
	LiveData<ApiResponse<CoreResponseAndError<CheckLoginCodeResponse.Data, CheckLoginCodeResponse.ErrorData>>> checkLoginCode(@Body CheckLoginCodeParam param);

	/**
	 * 设置密码并登录
	 */
	@POST("api/third-party/v8.1/set-password-and-login")
	LiveData<ApiResponse<SetPwdAndLoginResponse>> setPwdAndLogin(@Body SetPwdAndLoginParam param);


	/***************************************注册接口 ********************************************************/
	/**
	 * 验证账号是否可以注册
	 */
	@POST("api/third-party/v8.1/check-register")
	LiveData<ApiResponse<CoreResponseAndError<CheckRegisterResponse.Data, CheckRegisterResponse.ErrorData>>> checkRegister(@Body CheckRegisterParam param);

	/**
	 * 设置密码
	 */
	@POST("api/third-party/v8.1/set-password")
	LiveData<ApiResponse<CoreResponse<SetPwdResponse.Data>>> setPwd(@Body SetPwdParam param);

	/**
	 * 发送验证码
	 */
	@POST("api/third-party/v8.1/send-register-validate-code")
	LiveData<ApiResponse<CoreResponse<SendCodeResponse.Data>>> sendRegisterCode(@Body SendCodeRegisterParam param);

	/**
	 * 验证码校验
	 */
	@POST("api/third-party/v8.1/check-register-validate-code")
	LiveData<ApiResponse<CoreResponse<CheckRegisterCodeData>>> checkRegisterCode(@Body CheckRegisterCodeParam param);

	/***************************************绑定接口 ********************************************************/

	/**
	 * 绑定登录
	 */
	@POST("api/third-party/v8.1/bind-and-login")
	LiveData<ApiResponse<CoreResponseAndError<BindLoginResponse.Data, ErrorData>>> bindLogin(@Body BindLoginParam param);

	/**
	 * 发送短信验证码
	 */
	@POST("api/third-party/v8.1/send-bind-mobile-validate-code")
	LiveData<ApiResponse<CoreResponseAndError<SendCodeResponse.Data, String>>> sendCodeBind(@Body SendCodeBindParam param);

	/**
	 * 验证码校验
	 */
	@POST("api/third-party/v8.1/check-bind-mobile-validate-code")
	LiveData<ApiResponse<CoreResponse<CheckRegisterCodeData>>> checkBindCode(@Body CheckCodeBindParam param);

	/**
	 * 绑定并登录
	 */
	@POST("api/third-party/v8.1/bind-mobile-and-login")
	LiveData<ApiResponse<CoreResponseAndError<BindMobileLoginResponse.Data, BindMobileLoginResponse.ErrorData>>> bindAndLogin(@Body BindAndLoginParam param);
}
