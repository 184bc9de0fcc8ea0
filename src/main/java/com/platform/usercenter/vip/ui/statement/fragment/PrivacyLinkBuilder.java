/*
 * Formats the statement string with the terms title and the privacy title as its arguments. It
 * then finds each title in the result and covers it with a clickable span drawn without an
 * underline. Both spans call the same listener with their type constant, so the host decides which
 * page to open.
 */
package com.platform.usercenter.vip.ui.statement.fragment;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.platform.usercenter.vip.R;

/**
 * The statement sentence with its two links: the user terms (type 1) and the privacy policy
 * (type 2); a tap hands the link's type to the listener.
 */
final class PrivacyLinkBuilder {
    static final int TYPE_USER_TERM = 1;
    static final int TYPE_PRIVACY_POLICY = 2;

    interface LinkListener {
        void onLink(int type);
    }

    private PrivacyLinkBuilder() {
    }

    static CharSequence build(Context context, LinkListener listener) {
        String terms = context.getString(R.string.activity_registration_title);
        String privacy = context.getString(R.string.uc_guide_privacy_policy_title);
        // The titles are inserted by the format itself, so each appears verbatim in content for
        // indexOf to find.
        String content = context.getString(R.string.privacy_agreement_statement2, terms, privacy);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        link(builder, content, terms, TYPE_USER_TERM, listener);
        link(builder, content, privacy, TYPE_PRIVACY_POLICY, listener);
        return builder;
    }

    private static void link(SpannableStringBuilder builder, String content, String title, int type, LinkListener listener) {
        // Only the first occurrence is linked, and a title missing from the text (index -1) gets
        // no span.
        int start = content.indexOf(title);
        if (start >= 0) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onLink(type);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The base class sets the link colour and an underline; only the underline is
                    // turned off.
                    ds.setUnderlineText(false);
                }
            }, start, start + title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
