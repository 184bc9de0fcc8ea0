/*
 * Hosts the third-party sign-in row for one-key register and login screens and picks a child
 * fragment by region. Outside the overseas build it embeds DomesticAuthFragment. Overseas, it
 * embeds OverseaAuthFragment unless EUConfigurations reports the EU, in which case the container
 * stays empty. Activity results it receives are passed on to every child fragment.
 */
package com.platform.usercenter.tripartite.login.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.tripartite.login.R;
import com.platform.usercenter.utils.EUConfigurations;

/**
 * Registered with ARouter under this path so callers can create it by route. Arguments must be
 * set, because onCreateView reads them; an absent from_half_login key reads as false.
 */
@Route(path = "/third_login/third_one_key_fragment", name = "一键注册和一键登录的三方登录")
public class OneKeyAuthFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to each child so the embedded auth fragment can match its own
        // request codes; those fragments ignore codes they don't handle.
        for (Fragment fragment : this.getChildFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        boolean fromHalfLoginView = getArguments().getBoolean("from_half_login", false);
        if (AndroidVersion.isOverseas) {
            //欧盟屏蔽，出海非欧盟放开三方视图
            if (!EUConfigurations.isEU()) {
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                OverseaAuthFragment overseaAuthFragment = OverseaAuthFragment.newInstance();
                overseaAuthFragment.setHalfLogin(fromHalfLoginView);
                // replace targets R.id.container inside the layout inflated below, and commit is
                // asynchronous, so the child is attached after this view has been returned.
                fragmentTransaction.replace(R.id.container, overseaAuthFragment).commit();
            }
        } else {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            DomesticAuthFragment domesticAuthFragment = DomesticAuthFragment.newInstance();
            domesticAuthFragment.setHalfLogin(fromHalfLoginView);
            // The half-login flag is set before commit so the child has it before any click.
            fragmentTransaction.replace(R.id.container, domesticAuthFragment).commit();
        }

        return inflater.inflate(R.layout.fragment_one_key_auth, container, false);
    }
}
