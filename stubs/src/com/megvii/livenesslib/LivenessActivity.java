// Stand-in: the liveness SDK's detection screen (camera and detector not served); see the README.
package com.megvii.livenesslib;

import android.app.Activity;
import android.os.Bundle;

/** Only reached with a licence, which the licence stand-in never grants: it ends without a result. */
public class LivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
