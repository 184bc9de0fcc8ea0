/*
 * Exposes the credits module to other modules as a routed provider. It launches the sign-in web
 * page or the credit market activity, and it loads sign-in info through an injected repository. It
 * also refreshes sign-in state and reads the balance through a helper keyed by the current
 * account's ssoid. init must run before getSignInInfo, because init is the only place the
 * repository field gets injected; the other methods do not use that field.
 */
package com.platform.usercenter.credits.provider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torlevex.usercenter.api.credit.entity.CreditSignInBean;
import com.torlevex.usercenter.api.provider.ICreditProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.credits.di.CreditComponentHolder;
import com.platform.usercenter.credits.repository.CreditRepository;
import com.platform.usercenter.credits.data.request.GetSignInfoRequest;
import com.platform.usercenter.credits.ui.CreditMarketNewActivity;
import com.platform.usercenter.credits.util.CreditAccount;
import com.platform.usercenter.credits.util.CreditHelper;
import com.platform.usercenter.credits.util.CreditWebLauncher;

import javax.inject.Inject;

@Route(name = "积分对外接口", path = "/Credit/mainProvider")
public class CreditMainProvider implements ICreditProvider {

    /**
     * Keeps injection to one pass: later init calls skip the component inject and only set the
     * flag again.
     */
    private boolean initialized;

    @Inject
    public CreditRepository creditRepository;

    @Override
    public void signIn(Context context, @NonNull String tabName, String previousPageName) {
        CreditWebLauncher.launch(context, tabName, previousPageName);
    }

    @Override
    public void openPage(Context context, String tabName, boolean showGiftStatus) {
        openCreditPage(context, tabName, showGiftStatus, null, false);
    }

    @Override
    public LiveData<Resource<CreditSignInBean>> getSignInInfo(Context context, String ssoid) {
        GetSignInfoRequest request = new GetSignInfoRequest(ssoid);
        // Uses creditRepository, which is null until init has injected it; the returned LiveData
        // comes from the repository unchanged.
        return creditRepository.getSignInfo(request);
    }

    @Override
    public void refreshSignIn(Context context) {
        String ssoId = CreditAccount.getInstance().getSsoid();
        // With no ssoid for the current account, nothing is refreshed and no error is raised.
        if (!TextUtils.isEmpty(ssoId)) {
            CreditHelper.refreshSignIn(context, ssoId);
        }
    }

    @Override
    public void init(Context context) {
        if (!initialized) {
            CreditComponentHolder.getInstance().getComponent().inject(this);
        }
        initialized = true;
    }


    @Override
    public void openCreditPage(Context context, String tabName, boolean showGiftStatus, String action, boolean isNewTask) {
        Intent intent = new Intent(context, CreditMarketNewActivity.class);
        // An empty or null action leaves the intent with no action, so the activity gets only the
        // component and extras.
        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }
        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity, such as an
        // application context.
        if (isNewTask){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("extra_key_is_market_first_load", true);
        intent.putExtra("translucent_key", showGiftStatus);
        if (!TextUtils.isEmpty(tabName)){
            intent.putExtra("url", tabName);
        }
        context.startActivity(intent);
    }

    @Override
    public LiveData<Integer> getCreditBalance(Context context) {
        // The balance is read synchronously before the LiveData is built, so observers get one
        // value at once. When there is no ssoid, that value is 0.
        int result = 0;
        String ssoId = CreditAccount.getInstance().getSsoid();
        if (!TextUtils.isEmpty(ssoId)) {
            result = CreditHelper.getCreditBalance(context, ssoId);
        }
        return new MutableLiveData<>(result);
    }

}
