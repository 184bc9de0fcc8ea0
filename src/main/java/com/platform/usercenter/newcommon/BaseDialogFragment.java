/*
 * Base dialog fragment with the same handler routing and teardown as the preference base. Messages
 * reach handleMessage only while added. Destroy cancels HTTP work keyed by its own and its
 * handler's hash codes, then clears queued messages.
 */
package com.platform.usercenter.newcommon;

import android.os.Message;

import androidx.fragment.app.DialogFragment;

import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.support.net.core.HttpClientHolder;

public class BaseDialogFragment extends DialogFragment {

    protected final WeakHandler<BaseDialogFragment> handler =
            WeakHandlerHelper.getWeakHandler(this, new DialogMessageHandler(this));

    @Override
    public void onDestroy() {
        HttpClientHolder.getHttpClient().cancel(Integer.valueOf(this.hashCode()));
        if (handler != null) {
            HttpClientHolder.getHttpClient().cancel(Integer.valueOf(handler.hashCode()));
            // 清除消息队列，避免内存不被回收
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
    protected void handleMessage(Message message) {
    }
}
