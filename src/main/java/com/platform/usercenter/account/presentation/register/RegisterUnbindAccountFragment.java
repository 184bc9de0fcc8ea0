/*
 * Shows a registration step for a phone number or email that is already linked to an existing
 * account. The screen displays that account's nickname, account name, registration year and
 * avatar. The data comes from a RegisterEntity in the arguments or, if there is none, from a
 * RegisterGetUnbindAccountProtocol request keyed by the process token. Arguments are read fresh
 * through small accessors rather than being cached in fields. The three buttons forward to the
 * activity, which is cast to RegisterPageCallback in onAttach.
 */
package com.platform.usercenter.account.presentation.register;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.RegisterEntity;
import com.platform.usercenter.account.domain.interactor.register.RegisterGetUnbindAccountProtocol;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.support.image.ImageLoader;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.widget.SuitableFontTextView;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.utils.ActivityHelper;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RegisterUnbindAccountFragment extends BaseCommonFragment implements View.OnClickListener {
    private RegisterPageCallback listener;
    private SuitableFontTextView titleView, useOtherView;
    /**
     * Package-visible, so classes in this package such as the account-info callback can fill them
     * after a fetch.
     */
    SuitableFontTextView accountView, nickNameView, registerTimeView;
    ImageView avatarView;
    /**
     * Each accessor rereads the arguments bundle. A missing boolean reads as false and a missing
     * string as null.
     */
    private boolean isEmailRegister() {
        return getArguments().getBoolean("KEY_EXTRA_REGITSER_IS_EMAIL");
    }

    private boolean isOneKeyRegister() {
        return getArguments().getBoolean("KEY_EXTRA_REGITSER_IS_ONEKEY");
    }

    private String getCountryCallingCode() {
        return getArguments().getString("KEY_EXTRA_REGITSER_COUNTRYCALLINGCODE");
    }

    private String getProcessToken() {
        return getArguments().getString("KEY_EXTRA_REGITSER_PROCESSTOKEN");
    }

    private RegisterEntity getRegisterEntity() {
        // Returns null when no entity was stored, which sends loadAccountInfo down the fetch path.
        Serializable entity = getArguments().getSerializable("KEY_EXTRA_REGITSER_REGISTER_ENTITY");
        return entity == null ? null : (RegisterEntity) entity;
    }

    private String getRegisterName() {
        return getArguments().getString("KEY_EXTRA_REGITSER_REGISTERNAME");
    }

    @Override
    protected String currentPageId() {
        return null;
    }

    private void loadAccountInfo() {
        // Both modes use the same three-argument template. Email passes an empty prefix, and phone
        // passes the calling code plus a space; a null code would appear as "null ".
        String title = isEmailRegister() ?
                getString(R.string.uc_quick_reg_unbind_account_title1,
                        getString(R.string.uc_email),
                        "",
                        Utilities.hideEmail(getRegisterName()))
                :
                getString(R.string.uc_quick_reg_unbind_account_title1,
                        getString(R.string.uc_mobile),
                        getCountryCallingCode() + " ",
                        Utilities.hideMobile(getRegisterName()));
        titleView.setText(title);
        RegisterEntity entit = getRegisterEntity();
        // With an entity present the views are filled at once, and no network request is made.
        if (entit != null) {
            new ActivityHelper(getActivity());
            nickNameView.setText(entit.getUserName());
            accountView.setText(entit.getAccountName());
            // Only the four-digit year of the registration time is shown, formatted in the
            // activity's locale and followed by the localized year label.
            registerTimeView.setText(new SimpleDateFormat("yyyy", DensityUtils.getLocale(getActivity())).format(new Date(entit.getRegisterTime())) + getString(R.string.date_set_label_year));
            // The default avatar serves as both placeholder and fallback image.
            ImageLoader.getInstance().loadImage(getActivity(), entit.getAvatar(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default, avatarView);
        } else {
            //重新获取账号退绑定信息
            UnbindAccountInfoCallback callback = new UnbindAccountInfoCallback(this);
            // When there is no entity, the account info is requested with the process token. The
            // fragment's hashCode is the request tag, and the callback holds this fragment in
            // order to fill the views.
            RegisterGetUnbindAccountProtocol.Params param = new RegisterGetUnbindAccountProtocol.Params(getProcessToken());
            new RegisterGetUnbindAccountProtocol().sendRequestByJson(hashCode(), param, callback);
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (RegisterPageCallback) activity;
    }

    /**
     * Login goes back through onBackPressed2. Register calls setEmailMode with the one-key flag.
     * The "use other" link moves to the next step.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            listener.onBackPressed2();
        } else if (id == R.id.btn_register) {
            listener.setEmailMode(isOneKeyRegister());
        } else if (id == R.id.tv_use_other) {
            listener.onNextClick();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_quick_reg_unbind_account, container, false);
        // The views are bound before loadAccountInfo writes to them.
        initViews(rootView);
        loadAccountInfo();
        return rootView;
    }


    public static RegisterUnbindAccountFragment newInstance(String processToken, RegisterEntity registerEntity,
                                                            boolean isEmailMode, String countryCallingCode,
                                                            String registerName, boolean isOneKeyRegister) {
        Bundle args = new Bundle();
        args.putString("KEY_EXTRA_REGITSER_PROCESSTOKEN", processToken);
        args.putSerializable("KEY_EXTRA_REGITSER_REGISTER_ENTITY", registerEntity);
        args.putBoolean("KEY_EXTRA_REGITSER_IS_EMAIL", isEmailMode);
        args.putString("KEY_EXTRA_REGITSER_COUNTRYCALLINGCODE", countryCallingCode);
        args.putString("KEY_EXTRA_REGITSER_REGISTERNAME", registerName);
        args.putBoolean("KEY_EXTRA_REGITSER_IS_ONEKEY", isOneKeyRegister);

        RegisterUnbindAccountFragment fragment = new RegisterUnbindAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(View v) {
        titleView = (SuitableFontTextView) v.findViewById(R.id.tv_unbind_account_title);
        nickNameView = (SuitableFontTextView) v.findViewById(R.id.tv_nick_name);
        accountView = (SuitableFontTextView) v.findViewById(R.id.tv_account);
        registerTimeView = (SuitableFontTextView) v.findViewById(R.id.tv_reg_time);
        useOtherView = (SuitableFontTextView) v.findViewById(R.id.tv_use_other);
        avatarView = (ImageView) v.findViewById(R.id.user_avatar_img);
        // The "use other" link is shown and clickable only in one-key mode, with alternative text
        // in the CN region. Otherwise it is removed from the layout.
        if (isOneKeyRegister()) {
            useOtherView.setVisibility(View.VISIBLE);
            useOtherView.setOnClickListener(this);
            if ("CN".equalsIgnoreCase(UCDeviceInfoUtil.getCurRegion())) {
                useOtherView.setText(R.string.uc_register_use_other1);
            }
        } else {
            useOtherView.setVisibility(View.GONE);
        }
        v.findViewById(R.id.btn_login).setOnClickListener(this);
        v.findViewById(R.id.btn_register).setOnClickListener(this);
        v.findViewById(R.id.btn_register).setOnClickListener(this);
    }
}
