/*
 * Response callback for a privacy authorization status update made for a cloud guide fragment.
 * Both outcomes are only logged, so the fragment's flow continues the same way whether the update
 * succeeds or fails.
 */
package com.platform.usercenter.open.cloud;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

class PrivacyStatusCallback implements ResponseCallback<CommonResponse> {

  final CloudGuideActivity.BaseCloudGuideFragment fragment;

  PrivacyStatusCallback(CloudGuideActivity.BaseCloudGuideFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(CommonResponse response) {
    UCLogUtil.e("UpdatePrivacyAuthorizationStatusProtocol onSuccess");
  }

  @Override
  public void onError(int errorCode) {
    // The error code is appended directly after the text, with no separator.
    UCLogUtil.e("UpdatePrivacyAuthorizationStatusProtocol onFail" + errorCode);
  }
}
