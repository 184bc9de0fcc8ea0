package com.platform.usercenter.support.permission;

/**
 * @Description 权限请求参数
 */
class PermissionRequestOptions {

}
