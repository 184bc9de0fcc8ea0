/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.dialog.NearSecurityAlertDialog (a
 * maker UI library that no registry serves): an alert with a message, a "don't ask again" check box
 * and two buttons; the chosen button and the box's state go to the selected listener.
 */
package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class NearSecurityAlertDialog {
    public interface OnSelectedListener {
        void onSelected(DialogInterface dialog, int whichButton, boolean isChecked);
    }

    private final AlertDialog alertDialog;

    private NearSecurityAlertDialog(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    public AlertDialog getMAlertDialog() {
        return alertDialog;
    }

    public static class Builder {
        private final Context context;
        private CharSequence message;
        private boolean checked;
        private boolean showStatementText = true;
        private int title;
        private int positive = android.R.string.ok;
        private int negative = android.R.string.cancel;
        private OnSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public Builder setShowStatementText(boolean show) {
            this.showStatementText = show;
            return this;
        }

        public Builder setTitle(int title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveString(int positive) {
            this.positive = positive;
            return this;
        }

        public Builder setNegativeString(int negative) {
            this.negative = negative;
            return this;
        }

        public Builder setOnSelectedListener(OnSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public NearSecurityAlertDialog create() {
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            TextView messageView = new TextView(context);
            messageView.setText(message);
            content.addView(messageView);
            CheckBox box = new CheckBox(context);
            box.setChecked(checked);
            box.setVisibility(showStatementText ? android.view.View.VISIBLE : android.view.View.GONE);
            content.addView(box);
            DialogInterface.OnClickListener click = (dialog, which) -> {
                if (listener != null) listener.onSelected(dialog, which, box.isChecked());
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(content)
                    .setPositiveButton(positive, click).setNegativeButton(negative, click);
            if (title != 0) builder.setTitle(title);
            return new NearSecurityAlertDialog(builder.create());
        }
    }
}
