/*
 * Base for the sign-success dialog's result views. The constructor inflates the stub, setData
 * fills the credits and consecutive days common to all looks, and then the subclass's bind adds
 * its own content. bindButton wires the shared button so it opens a link, then tells the close
 * listener.
 */
package com.platform.usercenter.credits.ui.dialog.sign;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.response.CreditSignData;
import com.platform.usercenter.newcommon.router.LinkInfo;

/**
 * One look of the sign success dialog, inflated from its stub: it shows the sign result and tells
 * its close listener when the user is done with it.
 */
public abstract class SignResultView {

    /** Hears the view's own close action (its button, after opening any link). */
    public interface OnCloseListener {
        void onClose(View view);
    }

    /**
     * The inflated layout; all lookups, in this class and the subclasses, are made on it.
     */
    protected final View view;
    /**
     * Read at click time, so it can be set after bindButton has run.
     */
    protected OnCloseListener closeListener;

    protected SignResultView(ViewStub stub) {
        // ViewStub.inflate can run only once per stub, so each stub supports one view object.
        view = stub.inflate();
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    /** Shows the result: the credits got and the days in a row, then what the subclass adds. */
    public void setData(CreditSignData data) {
        TextView credits = view.findViewById(R.id.sign_result_credits);
        // signCredit fills the credits string resource's format argument.
        credits.setText(view.getContext().getString(R.string.sign_success_credits, data.signCredit));
        TextView days = view.findViewById(R.id.sign_result_days);
        // The day count is turned into a string before it fills the days string resource.
        days.setText(view.getContext().getResources().getString(R.string.sign_in_for_x_consecutive_days,
                String.valueOf(data.continuousTimes)));
        // The subclass binds last, after the common fields are set.
        bind(data);
    }

    protected abstract void bind(CreditSignData data);

    /** The button opens the link when there is one, then closes the dialog. */
    protected void bindButton(String text, LinkInfo link) {
        TextView button = view.findViewById(R.id.sign_result_button);
        // Null or empty text keeps whatever label the layout gives the button.
        if (text != null && !text.isEmpty()) {
            button.setText(text);
        }
        button.setOnClickListener(v -> {
            if (link != null) {
                // The link opens before the listener runs, so closing cannot get in the way of
                // opening it.
                link.open(v.getContext());
            }
            if (closeListener != null) {
                closeListener.onClose(v);
            }
        });
    }
}
