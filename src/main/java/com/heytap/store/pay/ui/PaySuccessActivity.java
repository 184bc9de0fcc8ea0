/*
 * Displays the launching intent's serial extra as the whole content, a TextView made in code; the
 * other extras are not read here.
 */
package com.heytap.store.pay.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The page a paid order opens ("serial", "orderPrice", "skuid"): it shows the paid order's serial. */
public class PaySuccessActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView serial = new TextView(this);
        // Without the extra, the page is blank.
        serial.setText(getIntent().getStringExtra("serial"));
        setContentView(serial);
    }
}
