/*
 * Cancels the contact merge on a home key press, so ContactMergeGuideActivity closes and reports
 * CONTACT_MERGE_TYPE_NONE.
 */
package com.platform.usercenter.open.cloud;

import com.platform.usercenter.common.helper.HomeKeyDispacherHelper;

class ContactMergeHomeKeyListener implements HomeKeyDispacherHelper.HomeKeyDispatcherListener {

  final ContactMergeGuideActivity activity;

  ContactMergeHomeKeyListener(ContactMergeGuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onHomeKeyPress() {
    activity.cancelMerge();
  }
}
