/*
 * Fits a text into the input preference's edit field, cutting it with "..." when it overflows and
 * ellipsizing is on, and records in pendingUpdate whether the field shows a shortened copy.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

class EllipsizeTextRunnable implements Runnable {
    final Theme1InputPreference preference;
    final CharSequence text;

    EllipsizeTextRunnable(Theme1InputPreference preference, CharSequence charSequence) {
        this.preference = preference;
        this.text = charSequence;
    }

    public void run() {
        // Usable width is the view width minus both compound paddings; breakText returns how many
        // leading characters fit in it, measured forward.
        int width = (preference.editText.getWidth() - preference.editText.getCompoundPaddingLeft()) - preference.editText.getCompoundPaddingRight();
        String charSequence = text.toString();
        int breakText = preference.editText.getPaint().breakText(charSequence, true, width, null);
        if (breakText == charSequence.length() || !preference.ellipsize) {
            preference.pendingUpdate = false;
            preference.editText.setText(charSequence);
        } else {
            // Two or one characters are dropped before "..." depending on isValidChar of the first
            // character that did not fit; e.g. breakText 10 keeps 8 or 9 characters.
            if (preference.isValidChar(charSequence.charAt(breakText))) {
                charSequence = charSequence.substring(0, breakText - 2) + "...";
            } else {
                charSequence = charSequence.substring(0, breakText - 1) + "...";
            }
            preference.pendingUpdate = true;
            preference.editText.setText(charSequence);
        }
    }
}
