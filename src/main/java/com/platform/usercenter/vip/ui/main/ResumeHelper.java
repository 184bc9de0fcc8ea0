/*
 * Asks the pop-info view model for the server's floating guide and hands it to FloatViewHelper as
 * JSON. It returns early when the view model already reports the guide as shown. The observer is
 * tied to the activity's lifecycle, so it stops with the screen.
 */
package com.platform.usercenter.vip.ui.main;

import com.google.gson.Gson;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.vip.repository.viewmodel.PopInfoViewModel;
import com.platform.usercenter.vip.ui.widget.FloatViewHelper;

/**
 * What the main screen checks each time it comes back: the floating guide the server has for the
 * current page, shown once per screen.
 */
class ResumeHelper {

    void checkPopInfo(PopInfoViewModel viewModel, VipMainActivity activity) {
        if (viewModel == null || viewModel.isShown()) {
            return;
        }
        // isShown is tested again in the callback because the guide may have been shown between
        // registering and the data arriving.
        viewModel.getPopInfo().observe(activity, resource -> {
            if (resource == null || !Resource.isSuccess(resource.status) || resource.data == null
                    || !resource.data.isSuccess() || resource.data.data == null
                    || resource.data.data.getFloatChannel() == null || viewModel.isShown()) {
                return;
            }
            // The float channel is serialized back to JSON for the float view; the view model's
            // pop type names the page it appears over.
            FloatViewHelper.show(new Gson().toJson(resource.data.data.getFloatChannel()), viewModel.getPopType());
        });
    }
}
