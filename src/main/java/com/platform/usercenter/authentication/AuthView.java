package com.platform.usercenter.authentication;

/**
 * View contract for the authentication screen.
 */
public interface AuthView extends com.platform.usercenter.logout.view.LoadingView<com.platform.usercenter.authentication.AuthPresenter>{

    /**
	 * 执行提交动作
	 */
	public void submit();

	/**
	 * 展示错误
	 */
	public void showError(String errMsg);

	public void showResult(int resultType);
}
