/*
 * Lists the account's login records and opens a record's detail on a tap. The fragment's own
 * ManageLoginInfoModel gets the red-dot flag and last-seen stamp from the arguments in onCreate,
 * before onViewCreated fetches the records and turns them through processLoginInfo into rows.
 * RecordAdapter draws rows whose record is flagged Head as disabled day headings and the rest as
 * records. A click hands the record's LoginRecordEntity to the detail screen through the
 * navigator.
 */
package com.dormefen.usercenter.account.userinfo.login.security.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dormefen.usercenter.account.userinfo.login.security.LoginStatus.ClientLoginRecordEntity;
import com.dormefen.usercenter.account.userinfo.login.security.LoginStatus.LoginRecordEntity;
import com.dormefen.usercenter.account.userinfo.login.security.R;
import com.dormefen.usercenter.account.userinfo.login.security.ui.base.BaseLoginSecurityInjectFragment;
import com.dormefen.usercenter.account.userinfo.login.security.viewmodel.ManageLoginInfoModel;
import com.platform.usercenter.basic.core.mvvm.Resource;

import java.util.List;

import javax.inject.Inject;

/**
 * The signed-in account's login records from the server, under a row per day, newest first (new
 * ones since the caller's last look marked); a record opens its detail.
 */
public class ManageLoginInfoFragment extends BaseLoginSecurityInjectFragment {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ManageLoginInfoModel model;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, unlike the activity-scoped model of OnlineDeviceFragment, so
        // its state lives and dies with this screen.
        model = ViewModelProviders.of(this, viewModelFactory).get(ManageLoginInfoModel.class);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // Missing arguments give false here and 0 for the stamp below; both are set before
        // processLoginInfo first runs in onViewCreated.
        model.enableRedDot = args.getBoolean("extra_key_is_show_red_dot");
        model.lastSeenTime = args.getLong("extra_key_latest_login_record_stamp");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.security_fragment_login_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.user_login_status_manager_label);
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        // Back closes the whole activity rather than popping to an earlier screen of the graph.
        toolbar.setNavigationOnClickListener(v -> requireActivity().finish());
        ListView list = view.findViewById(R.id.list);
        // Day rows are disabled by RecordAdapter.isEnabled, so ListView delivers clicks for record
        // rows only and a heading never opens a detail.
        list.setOnItemClickListener((parent, row, position, id) -> {
            Bundle args = new Bundle();
            args.putParcelable(LoginInfoDetailFragment.LOGIN_INFO_ENTITY_KEY,
                    ((ClientLoginRecordEntity) parent.getItemAtPosition(position)).loginRecordEntity);
            getNavigator().navigate(R.id.security_action_login_records_to_login_info_detail, args, null);
        });
        // Observed with the view's lifecycle, so a view made again after returning from the detail
        // screen observes anew.
        model.getLoginInfo().observe(getViewLifecycleOwner(), resource -> {
            // Loading and error results leave the list as it is: empty on the first load, the
            // previous rows otherwise.
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                // A new adapter for each successful result, with rows in the order
                // processLoginInfo returns them.
                list.setAdapter(new RecordAdapter(model.processLoginInfo(resource.data).loginRecords));
            }
        });
    }

    /** A day row shows its date; a record row its app (a dot when new), device and time. */
    private class RecordAdapter extends ArrayAdapter<ClientLoginRecordEntity> {
        RecordAdapter(List<ClientLoginRecordEntity> rows) {
            // ArrayAdapter first fills text1 with each row's toString, which getView then
            // overwrites.
            super(requireContext(), android.R.layout.simple_list_item_2, android.R.id.text1, rows);
        }

        @Override
        public boolean isEnabled(int position) {
            // A row whose record has backgroundFlag Head is a day heading and reports itself
            // disabled.
            return getItem(position).loginRecordEntity.backgroundFlag != LoginRecordEntity.ListPosition.Head;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View row = super.getView(position, convertView, parent);
            ClientLoginRecordEntity item = getItem(position);
            LoginRecordEntity record = item.loginRecordEntity;
            // Both text views are set on every call because rows are recycled through convertView;
            // the empty second line clears a record's text from a recycled row. A new record shows
            // "● " and its name over its device name and time, separated by two spaces.
            boolean day = !isEnabled(position);
            ((TextView) row.findViewById(android.R.id.text1)).setText(day ? record.showDateClient
                    : (item.isShowRedDot ? "\u25CF " : "") + item.showName);
            ((TextView) row.findViewById(android.R.id.text2)).setText(day ? "" : record.deviceName + "  " + record.showTimeClient);
            return row;
        }
    }
}
