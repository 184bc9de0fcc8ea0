/*
 * Wraps a phone-finding helper. startFind publishes a loading state and starts the helper 50 ms
 * later through a handler, and the helper's callbacks become a state resource and a phone-number
 * event.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.bus.SingleLiveEvent;
import com.platform.usercenter.findphone.FindPhoneHelper;
import com.platform.usercenter.findphone.PhoneNumberListener;
import com.platform.usercenter.utils.WeakHandler;

public class FindPhoneViewModel extends ViewModel implements FindPhoneHelper.Callback, PhoneNumberListener {
    public final SingleLiveEvent<Resource<Boolean>> stateResult = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> phoneNumberEvent = new SingleLiveEvent<>();
    private final FindPhoneHelper findHelper;
    private final WeakHandler handler = new WeakHandler();
    private String phoneNumber;

    public FindPhoneViewModel() {
        findHelper = new FindPhoneHelper(this, this);
    }

    @Override
    public void onFindFailed() {
        // postValue lets this failure callback come from any thread; the error carries code -1, an
        // empty message and false as data.
        stateResult.postValue(Resource.error(-1, "", false));
    }

    @Override
    public void onFindResult(boolean isExist) {
        stateResult.setValue(Resource.success(isExist));
    }

    @Override
    public void onPhoneNumberRejected() {
        // A rejection emits null; an acceptance emits the number last passed to setPhoneNumber.
        phoneNumberEvent.setValue(null);
    }

    @Override
    public void onPhoneNumberAccepted() {
        phoneNumberEvent.setValue(phoneNumber);
    }

    public void startFind() {
        stateResult.setValue(Resource.loading(false));
        Runnable r = findHelper::start;
        // The loading value is set first, so observers see it before the helper starts.
        handler.postDelayed(r, 50);
    }

    public void setPhoneNumber(String p) {
        phoneNumber = p;
        findHelper.setPhoneNumber(phoneNumber);
    }

    @Override
    protected void onCleared() {
        findHelper.release();
    }
}
