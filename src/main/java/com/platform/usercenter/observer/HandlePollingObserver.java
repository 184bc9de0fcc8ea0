/*
 * Drives a one-key login. Once the SMS step reports success through the "sms_result" fragment
 * result, it repeatedly asks the view model to check the rand code and republishes the final
 * outcome as this LiveData's value. startLogin stores the rand code, calling code and token, then
 * hands the SIM info to the SendSmsObserver that onCreate creates, so onCreate must run before
 * startLogin. While isPolling is true, each not-ready reply schedules another query one second
 * later. A one-minute timeout message ends the session with a login failure. cancelPolling clears
 * the shared handler messages and the isPolling flag.
 */
package com.platform.usercenter.observer;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.net.NetworkUtils;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.data.request.OneKeyCheckRandCodeBean;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.OneKeyViewModel;

/**
 * smsObserver 和 pollingObserver 需要联合处理
 */
public class HandlePollingObserver extends LiveData<Resource<OneKeyCheckRandCodeBean.Result>>
        implements DefaultLifecycleObserver, Handler.Callback {

    private static final String TAG = "HandlePollingObserver";

    /**
     * 继续轮询
     */
    private static final int MSG_ONE_KEY_BLACK = 841;
    /**
     * 超时处理
     */
    private static final int MSG_ONE_KEY_TIMEOUT = 840;

    /**
     * Time limit for the whole polling session, 60 000 ms, counted from the first query.
     */
    private static final int ONE_MINUTE = 60 * 1000;


    private final Fragment fragment;
    private final OneKeyViewModel viewModel;
    private final WeakHandler handler = new WeakHandler(this);
    private String randCode;
    private String countryCallingCode;
    private String paramToken;
    private SendSmsObserver smsObserver;
    /**
     * True from a successful SMS result until cancelPolling. A not-ready reply that arrives after
     * cancellation is dropped instead of scheduling another query.
     */
    private boolean isPolling;

    // 轮询结果
    private final Observer<Resource<OneKeyCheckRandCodeBean.Result>> pollingObserver = res -> {
        if (Resource.isSuccess(res.status) && res.data != null) {
            Logger2.debug(TAG, "polling success");
            // Cancelling before dispatching removes the pending timeout, so it cannot later
            // publish a second, failing result.
            cancelPolling();
            dispatchResult(res);
        } else if (Resource.isError(res.status)) {
            // 该错误码表示结果尚未就绪，稍后再查
            if (res.code == 1110604) {
                if (!isPolling) {
                    return;
                }
                Logger2.info("loop query start---------------");
                Message message = Message.obtain();
                message.what = MSG_ONE_KEY_BLACK;
                // handleMessage turns this delayed message into another startPolling call.
                handler.sendMessageDelayed(message, 1000);
                return;
            }
            cancelPolling();
            dispatchResult(res);
        }
    };

    public HandlePollingObserver(Fragment fragment, OneKeyViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    private void dispatchResult(Resource<OneKeyCheckRandCodeBean.Result> result) {
        setValue(result);
    }

    private void startPolling() {
        // Each call subscribes pollingObserver to the LiveData returned by this checkRandCode
        // call, scoped to the fragment's lifecycle.
        viewModel.checkRandCode(randCode, countryCallingCode, paramToken)
                .observe(fragment, pollingObserver);
    }

    private void cancelPolling() {
        isPolling = false;
        handler.removeMessages(MSG_ONE_KEY_TIMEOUT);
        handler.removeMessages(MSG_ONE_KEY_BLACK);
    }

    /**
     * 开始
     */
    public void startLogin(SimCardInfoBean bean, String paramToken, boolean isSubCard) {
        // Without a network it fails at once with error code 624 and stores nothing, so no SMS is
        // sent.
        if (!NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
            dispatchResult(Resource.error(624,
                    fragment.getString(R.string.network_status_tips_no_connect), null));
            return;
        }
        this.randCode = bean.mRandCode;
        this.countryCallingCode = bean.mCountryCallingCode;
        this.paramToken = paramToken;
        smsObserver.startSend(bean, isSubCard);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            // 开启轮询
            case MSG_ONE_KEY_BLACK:
                // Clears any other queued retry messages so they do not each trigger another
                // query.
                handler.removeMessages(MSG_ONE_KEY_BLACK);
                startPolling();
                break;
            // 超时处理
            case MSG_ONE_KEY_TIMEOUT:
                Logger2.debug(TAG, "monitorTask execute");
                cancelPolling();
                // The message code 840 is reused as the error code of the timeout resource.
                dispatchResult(Resource.error(MSG_ONE_KEY_TIMEOUT,
                        fragment.getString(R.string.login_fail), null));
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The SMS observer is created here and bound to the owner's lifecycle; startLogin depends
        // on it existing.
        smsObserver = new SendSmsObserver(fragment);
        owner.getLifecycle().addObserver(smsObserver);
        // 结果分发出来，用做联合
        fragment.getParentFragmentManager().setFragmentResultListener("sms_result", owner, (requestKey, result) -> {
            boolean status = result.getBoolean("status", false);
            // A missing or false status fails with error code 881 and never starts polling.
            if (!status) {
                dispatchResult(Resource.error(881,
                        fragment.getString(R.string.login_fail), null));
                return;
            }
            isPolling = true;
            startPolling();
            Message timeOutMsg = Message.obtain();
            timeOutMsg.what = MSG_ONE_KEY_TIMEOUT;
            // The timeout starts with the first query; cancelPolling on success or on a final
            // error removes it.
            handler.sendMessageDelayed(timeOutMsg, ONE_MINUTE);
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        cancelPolling();
        // Detaches every observer of this LiveData that was registered with this owner.
        this.removeObservers(owner);
    }
}
