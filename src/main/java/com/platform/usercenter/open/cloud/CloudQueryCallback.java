/*
 * Shows a loading dialog and handles the result of a contact query for a cloud guide fragment.
 * startQuery lazily creates the fragment's loading dialog and shows it. endQuery dismisses that
 * dialog, then either requests a direct merge and closes the guide, or passes the query data to
 * the fragment. Both methods return early when the fragment is no longer added.
 */
package com.platform.usercenter.open.cloud;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.sdk.cloud.CloudGuideOperateContract;
import com.platform.usercenter.sdk.cloud.CloudGuideOperateControl;
import com.platform.usercenter.support.dialog.AlertDialogFactory;

class CloudQueryCallback implements CloudGuideOperateContract.ICloudQueryInterface {

  final CloudGuideActivity.BaseCloudGuideFragment fragment;

  CloudQueryCallback(CloudGuideActivity.BaseCloudGuideFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void endQuery(CloudGuideOperateContract.ContactQuery data) {
    // A callback can arrive after the fragment is detached, and then its dialog and activity are
    // not touched.
    if (!fragment.isAdded()) {
      return;
    }
    if (fragment.loadingDialog != null) {
      fragment.loadingDialog.dismiss();
    }
    // Without valid query data, merge directly and close the guide.
    if (data == null || !data.isValidate()) {
      CloudGuideOperateControl.requestContactMerge(
          BaseApp.mContext,
          "CONTACT_MERGE_TYPE_MERGE",
          fragment.operateControl);
      fragment.guideActivity.finishWithBroadcast(false);
      return;
    }
    Bundle args = new Bundle();
    // ContactMergeGuideActivity reads its query from this same extra key.
    args.putParcelable("EXTRA_RESULT_QUERY_CONTACT_DATA", data);
    fragment.onContactChildFragmentResult(args);
  }

  @Override
  public void startQuery() {
    if (!fragment.isAdded()) {
      return;
    }
    // The dialog is kept on the fragment and reused, so repeated starts show one dialog instead of
    // stacking new ones.
    if (fragment.loadingDialog == null) {
      fragment.loadingDialog =
          AlertDialogFactory.createLoadingDialog(
              (Context) fragment.guideActivity,
              R.string.loading,
              (DialogInterface.OnCancelListener) null);
    }
    fragment.loadingDialog.show();
  }
}
