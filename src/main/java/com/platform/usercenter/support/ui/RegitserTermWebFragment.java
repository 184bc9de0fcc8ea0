/*
 * Fragment showing the register terms. newInstance stores the address and the button switch as
 * arguments. onCreateView loads the address into the WebView and wires the buttons, and each tap
 * posts a RegisterTermAgreeEvent on the default EventBus. The fragment keeps no answer itself; the
 * event's subscribers decide what happens next.
 */
package com.platform.usercenter.support.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.oppo.usercenter.R;
import com.platform.usercenter.data.RegisterTermAgreeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The register terms page: the terms at the given address, with agree and refuse buttons below them.
 * The answer goes out as a {@link RegisterTermAgreeEvent}; the register screens go on or close on it.
 */
public class RegitserTermWebFragment extends Fragment {
    private static final String KEY_URL = "url";
    private static final String KEY_SHOW_BUTTONS = "showButtons";

    public static RegitserTermWebFragment newInstance(String url, boolean showButtons) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putBoolean(KEY_SHOW_BUTTONS, showButtons);
        RegitserTermWebFragment fragment = new RegitserTermWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_term_web, container, false);
        // Without arguments an empty bundle is used, so no page loads and the buttons show by
        // their default.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String url = args.getString(KEY_URL);
        // A null or empty address leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            ((WebView) view.findViewById(R.id.register_term_web)).loadUrl(url);
        }
        View buttons = view.findViewById(R.id.register_term_buttons);
        buttons.setVisibility(args.getBoolean(KEY_SHOW_BUTTONS, true) ? View.VISIBLE : View.GONE);
        // Taps are not limited, so tapping twice posts two events.
        view.findViewById(R.id.register_term_agree).setOnClickListener(v -> answer(true));
        view.findViewById(R.id.register_term_refuse).setOnClickListener(v -> answer(false));
        return view;
    }

    private void answer(boolean agree) {
        EventBus.getDefault().post(new RegisterTermAgreeEvent(agree));
    }
}
