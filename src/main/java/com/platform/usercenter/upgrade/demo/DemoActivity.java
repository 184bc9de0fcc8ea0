/*
 * Demo screen that starts an automatic upgrade check when it is created and a manual check on each
 * button click. Both go through the UpgradeHelper singleton and pass the same project root
 * directory under external storage.
 */
package com.platform.usercenter.upgrade.demo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import com.platform.usercenter.upgrade.R;

import java.io.File;

public class DemoActivity extends Activity {


    public static void exitApp() {

    }

    /**
     * Builds a new File on every call, so for a storage root R the path is always R/upgradeTest.
     */
    protected File getProjectRootDir() {
        return new File(Environment.getExternalStorageDirectory() + "/" + "upgradeTest");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);

        //模块启动时调用检查版本自动更新
        UpgradeHelper.getInstance().checkUpgradeAuto(getApplicationContext(), getProjectRootDir().getAbsolutePath());

        //手动更新检查
        Button btnClick = findViewById(R.id.btn);
        btnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context is passed, so the helper and the OpenIdProvider it
                // registers hold that context rather than this activity.
                UpgradeHelper.getInstance().checkUpgradeManual(getApplicationContext(), getProjectRootDir().getAbsolutePath());
            }
        });
    }

    File projectRootDirFile;

}
