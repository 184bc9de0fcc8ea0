/*
 * Lets the user tick service problems from a server list. onCreate takes the problems already
 * chosen from the intent and calls requestProblems, which sends the default account's token.
 * onProblemsResult then installs a ProblemAdapter over the returned list. The adapter draws each
 * row checked when selectedProblems contains its problem and gives each row a
 * ProblemCheckClickListener. The done menu item returns selectedProblems under the same extra it
 * came in on.
 */
package com.platform.usercenter.vip.service.reserve;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.webview.protocol.QueryServiceProblemsProtocol;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to three of the server's service problems for a booking; the ones already chosen come
 * in and the choice goes back under the same extra.
 */
public class ServiceReserveProblemSelectActivity extends BaseCommonActivity {

    /**
     * One key for both the incoming and the outgoing selection.
     */
    static final String EXTRA_SELECTED_PROBLEMS = "extra_reserve_selected_problems";

    NetStatusErrorView errorView;
    /**
     * Shared with the adapter: contains() on this list decides each row's checked state, so
     * matching depends on the Problem equals method.
     */
    ArrayList<QueryServiceProblemsProtocol.Problem> selectedProblems;
    private ListView problemList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_reserve_problem_select);
        selectedProblems = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED_PROBLEMS);
        // Without the extra the list starts empty, so the adapter and the done item never see
        // null.
        if (selectedProblems == null) {
            selectedProblems = new ArrayList<>();
        }
        problemList = Views.findViewById(this, R.id.reserve_problem_list);
        errorView = Views.findViewById(this, R.id.error_loading_view);
        errorView.setOnClickListener(new ProblemSelectClickListener(this));
        requestProblems();
    }

    final void requestProblems() {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        QueryServiceProblemsProtocol.ServiceProblemsParam param = new QueryServiceProblemsProtocol.ServiceProblemsParam();
        // With no account the request still goes out, with a null token.
        param.token = account == null ? null : account.authToken;
        errorView.startLoading();
        new QueryServiceProblemsProtocol().sendPostRequest(hashCode(), param, new ServiceProblemsCallback(this));
    }

    final void onProblemsResult(QueryServiceProblemsProtocol.ServiceProblemsResult result) {
        // Code 1001 with data is the only success; a null reply passes 3 to the error view, and
        // any other failure passes its own code.
        if (result == null || result.getResult() != 1001 || result.getData() == null) {
            errorView.endLoading(false, result == null ? 3 : result.getResult());
            return;
        }
        errorView.hideLoading();
        // A fresh adapter is made for each successful reply; rows read selectedProblems live, so
        // earlier choices stay ticked.
        problemList.setAdapter(new ProblemAdapter(result.getData()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Always shown in the action bar; its id is the one onOptionsItemSelected matches.
        menu.add(Menu.NONE, R.id.reserve_problem_done, Menu.NONE, android.R.string.ok)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.reserve_problem_done) {
            Intent data = new Intent();
            // The whole list goes back, preselected items included; without this tap no result
            // data is set.
            data.putParcelableArrayListExtra(EXTRA_SELECTED_PROBLEMS, selectedProblems);
            setResult(RESULT_OK, data);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void handlerServerMessage(Message msg) {
    }

    final class ProblemAdapter extends BaseAdapter {
        final ServiceReserveProblemSelectActivity activity = ServiceReserveProblemSelectActivity.this;
        private final List<QueryServiceProblemsProtocol.Problem> problems;

        ProblemAdapter(List<QueryServiceProblemsProtocol.Problem> problems) {
            this.problems = problems;
        }

        @Override
        public int getCount() {
            return problems.size();
        }

        @Override
        public QueryServiceProblemsProtocol.Problem getItem(int position) {
            return problems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, not problem ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is; only a new row is inflated, from the platform
            // multiple-choice layout, which makes it a CheckedTextView.
            CheckedTextView view = (CheckedTextView) (convertView != null ? convertView
                    : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
            QueryServiceProblemsProtocol.Problem problem = getItem(position);
            view.setText(problem.getName());
            // The row carries its problem as its tag, replaced on each bind because recycled rows
            // move between positions.
            view.setTag(problem);
            view.setChecked(selectedProblems.contains(problem));
            view.setOnClickListener(new ProblemCheckClickListener(this));
            return view;
        }
    }
}
