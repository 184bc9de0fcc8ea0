/*
 * Callbacks the presenter drives on the authentication screen: attach itself, get a context, and
 * report loading, errors and results.
 */
package com.platform.usercenter.authentication;

public interface AuthView {

	void setPresenter(AuthPresenter presenter);

	android.content.Context getContext2();

	void onResult(boolean ret, int errcode);

	void hideLoading();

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
