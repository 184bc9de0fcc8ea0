/*
 * List adapter showing the problems selected on the fill-in page, one clickable text row per
 * Problem; a click hands the row to ProblemRemoveClickListener, which removes it from this
 * adapter's list, reports the new count through selectionListener and redraws. setProblems stores
 * the given list itself, not a copy, so changes made through getProblems or by that listener show
 * here.
 */
package com.platform.usercenter.vip.service.reserve;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.webview.protocol.QueryServiceProblemsProtocol;

import java.util.ArrayList;

public class SelectedProblemAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Read directly by ProblemRemoveClickListener, which skips it when null.
     */
    final ServiceReserveFillInActivity.SoftKeyboardListener selectionListener;
    /**
     * Null until setProblems is called; getCount and getItem treat null and empty alike.
     */
    ArrayList<QueryServiceProblemsProtocol.Problem> problems;

    public SelectedProblemAdapter(Context context, ServiceReserveFillInActivity.SoftKeyboardListener softKeyboardListener) {
        this.context = context;
        this.selectionListener = softKeyboardListener;
    }

    @Override
    public int getCount() {
        return Utilities.isNullOrEmpty(problems) ? 0 : problems.size();
    }

    @Override
    public QueryServiceProblemsProtocol.Problem getItem(int position) {
        return Utilities.isNullOrEmpty(problems) ? null : problems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ProblemViewHolder problemViewHolder;
        // A row is inflated only when no view is offered for reuse; the holder kept in its tag
        // saves the lookup on later reuse.
        if (view == null) {
            problemViewHolder = new ProblemViewHolder();
            view = LayoutInflater.from(context)
                    .inflate(R.layout.widget_reserve_selected_problem_item, null);
            problemViewHolder.problemText = (TextView) Views.findViewById(
                    view, R.id.reserve_select_problem_item);
            view.setTag(problemViewHolder);
        } else {
            problemViewHolder = (ProblemViewHolder) view.getTag();
        }
        QueryServiceProblemsProtocol.Problem problem = getItem(position);
        if (problem != null) {
            bindView(problem, problemViewHolder);
        }
        return view;
    }

    public ArrayList<QueryServiceProblemsProtocol.Problem> getProblems() {
        return problems;
    }

    public void setProblems(ArrayList<QueryServiceProblemsProtocol.Problem> problems) {
        this.problems = problems;
        notifyDataSetChanged();
    }

    private void bindView(QueryServiceProblemsProtocol.Problem problem,
                          ProblemViewHolder problemViewHolder) {
        if (problem != null && problemViewHolder != null) {
            problemViewHolder.problemText.setText(problem.getName());
            // A new listener is set on each bind so a reused row removes the problem it now shows.
            problemViewHolder.problemText.setOnClickListener(
                    createClickListener(problem));
        }
    }

    private View.OnClickListener createClickListener(final QueryServiceProblemsProtocol.Problem problem) {
        return new ProblemRemoveClickListener(this, problem);
    }

    private class ProblemViewHolder {
        TextView problemText;
    }
}
