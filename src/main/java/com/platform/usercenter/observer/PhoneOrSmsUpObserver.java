/*
 * Runs a one-key login pre-check for a fragment: execute() asks SimInfoObserver for permission,
 * and the "sim_result" fragment result that follows triggers a server query built from local MCCs,
 * phone numbers and the SIM's IMSI. The LiveData answer from ConfigViewModel goes through
 * responseObserver into handleResponse. handleResponse picks a page type, stores the prepared card
 * list on the activity-scoped OneKeyViewModel and posts a fragment result to the parent manager
 * for the next screen. Failure paths end in onFailed, which reports a failure trace before handing
 * over to BaseObserver.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.account.TechnologyTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.TaskCallback;
import com.platform.usercenter.data.LocalMccAndPhone;
import com.platform.usercenter.data.LocalSimCardBean;
import com.platform.usercenter.data.PhoneOrSmsUpBean;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.utils.PhoneNumberUtil;
import com.platform.usercenter.viewmodel.ConfigViewModel;
import com.platform.usercenter.viewmodel.OneKeyViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhoneOrSmsUpObserver extends BaseObserver implements DefaultLifecycleObserver {
    /**
     * Scoped to the host activity, so the lists stored here live in the activity's instance and
     * outlast this fragment; configViewModel is scoped to this fragment only.
     */
    private final OneKeyViewModel oneKeyViewModel;
    private final SimInfoObserver simInfoObserver;
    private final Fragment fragment;
    private final ConfigViewModel configViewModel;

    /**
     * Both observers join the fragment's lifecycle here, so this object's onCreate registers the
     * "sim_result" listener and SimInfoObserver gets lifecycle callbacks without further calls
     * from the owner.
     */
    public PhoneOrSmsUpObserver(@NonNull Fragment fragment,
                                @NonNull ViewModelProvider.Factory factory,
                                int simSlot,
                                @NonNull TaskCallback callback) {
        super(callback);
        this.fragment = fragment;
        oneKeyViewModel = ViewModelProviders.of(fragment.requireActivity(), factory).get(OneKeyViewModel.class);
        configViewModel = ViewModelProviders.of(fragment, factory).get(ConfigViewModel.class);
        simInfoObserver = new SimInfoObserver(fragment, simSlot);
        this.fragment.getLifecycle().addObserver(this);
        this.fragment.getLifecycle().addObserver(simInfoObserver);
    }

    /**
     * Dispatches on the server's pageType. "fullPage" and any unknown value fail, while
     * "oneKeyPage" and "mobilePage" each build a list and succeed only if it is non-empty. On
     * success the list is stored on oneKeyViewModel before the fragment result is posted, so it is
     * already set when the result is delivered.
     */
    private void handleResponse(PhoneOrSmsUpBean.Response response) {
        String pageType = response.pageType;
        Logger2.info("PhoneOrSmsUpObserver", "page is " + pageType);

        // TextUtils.equals accepts a null pageType, and the later checks call equals on the
        // literal, so a null value falls through to the final onFailed.
        if (TextUtils.equals("fullPage", pageType)) {
            onFailed();
            return;
        }

        if ("oneKeyPage".equals(pageType)) {
            List<SimCardInfoBean> simCardInfoBeans = buildSimCardList(response);
            if (CollectionUtils.isEmpty(simCardInfoBeans)) {
                onFailed();
            } else {
                TraceManager.getInstance().report(TechnologyTrace.smsUp("success", "PhoneOrSmsUpObserver"));
                oneKeyViewModel.simCardInfos = simCardInfoBeans;
                final FragmentManager manager = fragment.getParentFragmentManager();
                // Bundle.EMPTY carries no data; the cards travel through
                // oneKeyViewModel.simCardInfos instead.
                manager.setFragmentResult("one_key_login", Bundle.EMPTY);
            }
            return;
        }

        if ("mobilePage".equals(pageType)) {
            final List<LocalSimCardBean> localSimCards = buildLocalSimCards(response);
            if (CollectionUtils.isEmpty(localSimCards)) {
                onFailed();
            } else {
                TraceManager.getInstance().report(TechnologyTrace.oneKeyPhone("success", "PhoneOrSmsUpObserver"));
                oneKeyViewModel.localSimCards = localSimCards;
                final Bundle bundle = new Bundle();
                bundle.putString("ui_type", "one_key_login_register");
                final FragmentManager manager = fragment.getParentFragmentManager();
                // Unlike the one-key branch, this result carries a ui_type, set to the same string
                // as its request key.
                manager.setFragmentResult("one_key_login_register", bundle);
            }
            return;
        }
        onFailed();
    }


    /**
     * Turns each usable IMSI entry into a SimCardInfoBean and copies the response-wide randCode
     * and mSrcSubscriber into every bean.
     */
    private List<SimCardInfoBean> buildSimCardList(PhoneOrSmsUpBean.Response response) {
        List<SimCardInfoBean> simCardInfoBeans = new ArrayList<>();
        List<PhoneOrSmsUpBean.ImsiSupportedBean> imsiSupportedBeans = response.imsiSupported;
        //设置国码并且如果number为"close"就不允许一键登录
        for (int i = 0; i < imsiSupportedBeans.size(); i++) {
            PhoneOrSmsUpBean.ImsiSupportedBean imsiSupportedBean = imsiSupportedBeans.get(i);
            if ("close".equalsIgnoreCase(imsiSupportedBean.getNumber())) {
                continue;
            }
            SimCardInfoBean simCardInfoBean = new SimCardInfoBean();
            // The index counts skipped entries too, so it points back into imsiSupported: for the
            // entries ["close", X], X gets index 1, not 0.
            simCardInfoBean.mUsefulCardIndex = i;
            simCardInfoBean.mCountryCallingCode = imsiSupportedBean.getCountryCallingCode();
            simCardInfoBean.mNumber = imsiSupportedBean.getNumber();
            simCardInfoBean.mSubscriber = imsiSupportedBean.getImsi();
            simCardInfoBean.mRandCode = response.randCode;
            simCardInfoBean.mSrcSubscriber = response.mSrcSubscriber;
            simCardInfoBeans.add(simCardInfoBean);
        }

        // An empty imsiSupported list and a list where every entry is "close" both end here with
        // an immutable empty list.
        if (CollectionUtils.isEmpty(simCardInfoBeans)) {
            Logger2.info("PhoneOrSmsUpObserver", "imsiSupportedBeans is close");
            return Collections.emptyList();
        }
        return simCardInfoBeans;
    }

    /**
     * Joins the device's MCC/phone pairs into "mccs#phones", with each side joined by "@" in the
     * same order. For example, the pairs (m1,p1), (m2,""), (m3,p3) give "m1@m3#p1@p3". Returns ""
     * when no pair has both parts.
     */
    private String buildMccPhoneParam() {
        List<LocalMccAndPhone> list = PhoneNumberUtil.getMccAndPhone(fragment.requireContext(), -1);
        boolean hasMobile = list.size() > 0;
        if (!hasMobile) {
            return "";
        }
        StringBuilder mccs = new StringBuilder();
        StringBuilder phones = new StringBuilder();
        for (LocalMccAndPhone info : list) {
            String phone = info.mPhone;// 手机号或者空
            String mcc = info.mMcc;
            // A pair is skipped as a whole, which keeps the n-th MCC aligned with the n-th phone.
            if (TextUtils.isEmpty(mcc)) {
                continue;
            }
            if (TextUtils.isEmpty(phone)) {
                continue;
            }
            // The separator goes in only once the builder holds text, so neither side starts with
            // "@".
            if (!("".equals(mccs.toString()))) {
                mccs.append("@");
            }
            mccs.append(mcc);

            if (!("".equals(phones.toString()))) {
                phones.append("@");
            }
            phones.append(phone);
        }

        String mccStr = mccs.toString();
        String phoneStr = phones.toString();

        // The two builders fill in step, so this only triggers when every pair was skipped.
        if (TextUtils.isEmpty(mccStr) || TextUtils.isEmpty(phoneStr)) {
            return "";
        }
        return mccStr + "#" + phoneStr;
    }

    /**
     * Pairs the "@"-separated mobile list with the "@"-separated calling-code list by position.
     * The position becomes the slot ID and "+" is stripped from the code, so mobile "a@b" with
     * code "+86@+1" gives (0,a,"86") and (1,b,"1").
     */
    private List<LocalSimCardBean> buildLocalSimCards(PhoneOrSmsUpBean.Response response) {
        try {
            String mobile = response.mobile;
            String countryCallingCode = response.countryCallingCode;
            if (TextUtils.isEmpty(mobile)) {
                Logger2.info("PhoneOrSmsUpObserver", "mobile is empty");
                return Collections.emptyList();
            }
            if (TextUtils.isEmpty(countryCallingCode)) {
                Logger2.info("PhoneOrSmsUpObserver", "countryCallingCode is empty");
                return Collections.emptyList();
            }

            List<LocalSimCardBean> localSimCardList = new ArrayList<>();
            String[] mobileArrays = mobile.split("@");
            String[] countryCallingCodeArrays = countryCallingCode.split("@");

            int slotID = 0;
            for (String numberLogin : mobileArrays) {
                // With fewer codes than numbers, this index runs past the array; the exception
                // lands in the catch below and the whole list is dropped.
                String countryCallingCode1 = countryCallingCodeArrays[slotID];
                localSimCardList.add(new LocalSimCardBean(slotID, numberLogin, countryCallingCode1.replace("+", "")));
                slotID++;
            }
            return localSimCardList;
        } catch (Exception e) {
            Logger2.error("PhoneOrSmsUpObserver", e);
        }
        return Collections.emptyList();
    }

    /**
     * Loading states are ignored. A success with null data ends in onFailed(), the same as an
     * error.
     */
    private final Observer<Resource<PhoneOrSmsUpBean.Response>> responseObserver = resource -> {
        if (Resource.isLoading(resource.status)) {
            return;
        }
        if (Resource.isSuccess(resource.status)) {
            // 成功状态, 跳转页面
            if (resource.data != null) {
                handleResponse(resource.data);
                return;
            }
            onFailed();
            return;
        }
        // A status that matches none of the three checks is ignored and produces no callback.
        if (Resource.isError(resource.status)) {
            Logger2.info("PhoneOrSmsUpObserver", "response is error , so no phoneOrSmsUpBean " + resource.message);
            onFailed();
        }
    };

    @Override
    protected boolean execute() {
        // The step starts with the permission request of the SIM observer; its "sim_result" goes on.
        simInfoObserver.requestPermission();
        return true;
    }

    @Override
    public void onFailed() {
        // The failure trace is tagged smsUp even when the mobilePage path is the one that failed.
        TraceManager.getInstance().report(TechnologyTrace.smsUp("fail", "PhoneOrSmsUpObserver"));
        super.onFailed();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The listener is bound to owner, so it is removed when that lifecycle is destroyed; it
        // listens on the same parent manager this class posts its own results to.
        final FragmentManager manager = fragment.getParentFragmentManager();
        manager.setFragmentResultListener("sim_result", owner, (requestKey, result) -> {
            boolean success = result.getBoolean("status", false);

            // Local MCC and phone data override a failed SIM status: when buildMccPhoneParam finds
            // any complete pair, success is forced to true and the query runs anyway.
            String mccParams = buildMccPhoneParam();
            String mccStr = "", phoneStr = "";
            if (!"".equals(mccParams)) {
                String[] mccHasPhoneNumArr = mccParams.split("#");
                mccStr = mccHasPhoneNumArr[0];
                phoneStr = mccHasPhoneNumArr[1];
                success = true;
            }

            if (success) {
                // With no local pairs, mccStr and phoneStr stay empty and only the IMSI from the
                // SIM result is sent.
                final String imsiStr = result.getString("imsi", "");
                // Every "sim_result" issues a new query and attaches responseObserver to the
                // LiveData returned for it, for as long as owner lives.
                configViewModel.getPhoneOrSmsUp(mccStr, phoneStr, imsiStr, "LOGIN", "LOGIN")
                        .observe(owner, responseObserver);
            } else {
                onFailed();
            }
        });
    }
}
