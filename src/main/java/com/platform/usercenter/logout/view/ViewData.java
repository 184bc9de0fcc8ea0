package com.platform.usercenter.logout.view;

/**
 *
 * 界面显示所需的数据
 *
 */
public interface ViewData {
}
