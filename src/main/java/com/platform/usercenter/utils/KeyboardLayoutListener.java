/*
 * Global-layout callback that infers keyboard show and hide from changes in the window's visible
 * height and reports them to the observer's current listener.
 */
package com.platform.usercenter.utils;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final SoftKeyboardObserver	observer;

	KeyboardLayoutListener(SoftKeyboardObserver softkeyboardobserver) {
		this.observer = softkeyboardobserver;
	}

	@SuppressWarnings("deprecation")
	@Override public void onGlobalLayout() {
		Rect rect = new Rect();
		observer.decorView.getWindowVisibleDisplayFrame(rect);
		int currentVisibleHeight = rect.height();
		// The first layout only records a baseline height and reports nothing.
		if (observer.lastVisibleHeight == 0) {
			observer.lastVisibleHeight = currentVisibleHeight;
			return;
		}
		if (observer.lastVisibleHeight == currentVisibleHeight)
			return;
		// Only jumps of more than 200 px count, and smaller changes leave the baseline untouched.
		// For example, 1920 then 1800 is ignored; a later 1100 is compared with 1920, giving
		// onKeyboardShown(820).
		if (observer.lastVisibleHeight - currentVisibleHeight > 200) {
			if (observer.listener != null)
				observer.listener.onKeyboardShown(observer.lastVisibleHeight - currentVisibleHeight);
			observer.lastVisibleHeight = currentVisibleHeight;
			return;
		}
		if (currentVisibleHeight - observer.lastVisibleHeight > 200) {
			if (observer.listener != null)
				observer.listener.onKeyboardHidden(currentVisibleHeight - observer.lastVisibleHeight);
			observer.lastVisibleHeight = currentVisibleHeight;
			return;
		} else {
			return;
		}
	}
}
