/*
 * Activity that hands its page stack to a StyleFragmentManager created in onCreate, forwards push,
 * pop and top to it, and finishes itself for popAll.
 */
package com.heytap.webview.extension.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.heytap.webview.extension.R;
import com.heytap.webview.extension.fragment.WebExtFragment;

/**
 * Hosts a stack of web pages: the root page comes from the opening intent, later pages are pushed
 * on top, and back goes first through the top page's own history.
 */
public class WebExtActivity extends AppCompatActivity implements IFragmentHostInterface {
    private StyleFragmentManager styleFragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webext);
        styleFragmentManager = new StyleFragmentManager(this);
        // The saved state is passed through, and is null on a first launch; the manager must exist
        // before any push, pop or back press reaches it.
        styleFragmentManager.onInitInstanceState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // The manager answers first. Only when it returns false is the top page popped, and with
        // no page at all the default back handling runs.
        if (!styleFragmentManager.onBackPressed()) {
            WebExtFragment top = top();
            if (top != null) {
                pop(top);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void push(WebExtFragment fragment) {
        styleFragmentManager.push(fragment);
    }

    @Override
    public void pop(WebExtFragment fragment) {
        styleFragmentManager.pop(fragment);
    }

    @Override
    public void popBack() {
        // Does nothing on an empty stack, whereas a back press on an empty stack falls through to
        // the activity.
        WebExtFragment top = top();
        if (top != null) {
            pop(top);
        }
    }

    @Override
    public void popAll() {
        // Ends the whole activity instead of popping the pages one by one.
        finish();
    }

    @Override
    public WebExtFragment top() {
        return styleFragmentManager.top();
    }
}
