/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.statement.NearFullPageStatement (a
 * maker UI library that no registry serves): a statement page with a scrolling content area, the
 * statement text under it, an accept button and an exit button.
 */
package com.heytap.nearx.uikit.widget.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class NearFullPageStatement extends LinearLayout {
    public interface OnButtonClickListener {
        void onBottomButtonClick();

        void onExitButtonClick();
    }

    private final ScrollView scrollView;
    private final TextView appStatement;
    private final Button button;
    private final Button exitButton;
    private OnButtonClickListener listener;

    public NearFullPageStatement(Context context) {
        this(context, null);
    }

    public NearFullPageStatement(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scrollView = new ScrollView(context);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        appStatement = new TextView(context);
        addView(appStatement, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        button = new Button(context);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        exitButton = new Button(context);
        addView(exitButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        button.setOnClickListener(v -> {
            if (listener != null) listener.onBottomButtonClick();
        });
        exitButton.setOnClickListener(v -> {
            if (listener != null) listener.onExitButtonClick();
        });
    }

    public void setContainer(View content) {
        scrollView.removeAllViews();
        scrollView.addView(content);
    }

    public TextView getAppStatementView() {
        return appStatement;
    }

    public ScrollView getScrollTextView() {
        return scrollView;
    }

    public void setAppStatement(CharSequence text) {
        appStatement.setText(text);
    }

    public void setButtonText(CharSequence text) {
        button.setText(text);
    }

    public void setExitButtonText(CharSequence text) {
        exitButton.setText(text);
    }

    public void setButtonListener(OnButtonClickListener listener) {
        this.listener = listener;
    }
}
