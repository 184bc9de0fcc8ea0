/*
 * Stand-in for the ZXing Android app's scanner screen (no registry serves
 * com.google.zxing.client.android). There is no camera here: the screen ends at once with
 * RESULT_CANCELED, as when the user backs out of scanning.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ZXing's own scanner returns RESULT_OK with the decoded text in the SCAN_RESULT extra,
        // but this stub never does.
        setResult(RESULT_CANCELED);
        finish();
    }
}
