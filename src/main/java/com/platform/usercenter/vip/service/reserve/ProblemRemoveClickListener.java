/*
 * Removes one problem from a SelectedProblemAdapter when its row is clicked, reports the new list
 * size through the adapter's selectionListener, then refreshes the list.
 */
package com.platform.usercenter.vip.service.reserve;

import android.view.View;

import com.platform.usercenter.webview.protocol.QueryServiceProblemsProtocol;

/**
 * Removes the clicked problem from the adapter and reports the new count.
 */
class ProblemRemoveClickListener implements View.OnClickListener{
    final SelectedProblemAdapter adapter;
    final QueryServiceProblemsProtocol.Problem problem;

    ProblemRemoveClickListener(SelectedProblemAdapter adapter, QueryServiceProblemsProtocol.Problem problem) {
        this.adapter = adapter;
        this.problem = problem;
    }

    @Override
    public void onClick(View v) {
        if (problem != null) {
            adapter.problems.remove(problem);
            // The listener is optional; the count is taken after removal, so removing one of two
            // problems reports 1.
            if (adapter.selectionListener != null) {
                adapter.selectionListener.onSoftKeyboardChanged(adapter.problems.size());
            }
            // Called last so the list redraws from the already shortened problems.
            adapter.notifyDataSetChanged();
        }
    }
}
