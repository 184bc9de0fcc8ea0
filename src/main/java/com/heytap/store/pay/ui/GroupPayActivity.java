/*
 * Shows the order serial from the launching intent in a single TextView built in code, with no
 * layout resource.
 */
package com.heytap.store.pay.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The instalment order page ("serial", "data", "msg", "mQishu"): it shows the order's serial. */
public class GroupPayActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView serial = new TextView(this);
        // A missing extra gives null, which the TextView shows as empty.
        serial.setText(getIntent().getStringExtra("serial"));
        setContentView(serial);
    }
}
