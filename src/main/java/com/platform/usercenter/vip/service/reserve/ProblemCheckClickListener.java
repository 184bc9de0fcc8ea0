/*
 * Toggles a problem's selection when a row of the problem-select list is clicked, keeping the
 * activity's selectedProblems and the row's checked state in step. The Problem comes from the
 * clicked view's tag, and the adapter reference is only used to reach its activity.
 */
package com.platform.usercenter.vip.service.reserve;

import android.view.View;
import android.widget.CheckedTextView;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.webview.protocol.QueryServiceProblemsProtocol;

/**
 * Toggles problem selection (checked/un-checked) in the adapter's click listener.
 * Enforces a maximum of 3 selected problems.
 */
class ProblemCheckClickListener implements View.OnClickListener{
    final ServiceReserveProblemSelectActivity.ProblemAdapter listener;

    ProblemCheckClickListener(ServiceReserveProblemSelectActivity.ProblemAdapter listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks on any view that is not a CheckedTextView, or whose tag is null, change nothing.
        if (v instanceof CheckedTextView) {
            CheckedTextView checkedTextView = (CheckedTextView) v;
            QueryServiceProblemsProtocol.Problem problem = (QueryServiceProblemsProtocol.Problem) v.getTag();
            if (problem != null) {
                // A checked row is removed and unchecked; an unchecked row is added and checked
                // only while the selection is below three.
                if (checkedTextView.isChecked()) {
                    listener.activity.selectedProblems.remove(problem);
                    checkedTextView.setChecked(false);
                } else {
                    // With three already selected the click only shows a toast, leaving the row
                    // and the collection unchanged; sizes 0, 1 or 2 allow the add.
                    if (listener.activity.selectedProblems.size() >= 3) {
                        CustomToast.showToast(listener.activity.getSelfContext(),
                                R.string.service_reserve_problem_select_most_3);
                    } else {
                        listener.activity.selectedProblems.add(problem);
                        checkedTextView.setChecked(true);
                    }
                }
            }
        }
    }
}
