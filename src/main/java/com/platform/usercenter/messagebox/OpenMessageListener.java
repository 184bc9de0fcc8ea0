/*
 * Click handler for a message row's primary button. It reports a statistics event, then turns the
 * entry's pOperate string into an intent and starts it when isLaunchable allows. If anything in
 * that step throws, it falls back to the main entry of the entry's package. Whatever happens, the
 * adapter then removes the entry if its strategy is clickOnce.
 */
package com.platform.usercenter.messagebox;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.messagebox.db.MessageEntity;
import com.platform.usercenter.support.webview.StatisticsHelper;

class OpenMessageListener implements View.OnClickListener {

    final MessageEntity entity;
    final MessageBoxActivity.MessageAdapter adapter;

    OpenMessageListener(MessageBoxActivity.MessageAdapter adapter,MessageEntity entity){
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {

        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.setCategoryId("103");
        builder.setEventId("103001");
        builder.putInfo(StatisticsHelper.KEY_COMMON, StatisticsHelper.getCommonValue());
        builder.putInfo(StatisticsHelper.KEY_TAG, entity.tag);
        builder.putInfo(StatisticsHelper.KEY_ACTION, "detail");
        builder.send();
        UCLogUtil.d("statistics 103001");


        try {
            // pOperate is parsed in intent-URI form; a malformed string throws URISyntaxException
            // and lands in the fallback below.
            Intent intent = Intent.parseUri(entity.pOperate, Intent.URI_INTENT_SCHEME);
            // Clearing the selector and the URI grant flags means the started intent carries no
            // selector and grants no read or write access to its data.
            intent.setSelector(null);
            intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            if (isLaunchable(intent)) {
                adapter.activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 无法解析时尝试打开对应应用的主界面
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setPackage(entity.packageName);
            if (intent.resolveActivity(adapter.activity.getPackageManager())!=null) {
                adapter.activity.startActivity(intent);
            }
        }finally {
            // Runs after both the normal and the fallback path, even when no activity was started.
            adapter.handleClickOnce(entity);
        }
    }

    private boolean isLaunchable(Intent intent) {
        ActivityInfo info = intent.resolveActivityInfo(adapter.activity.getPackageManager(),
                PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null) {
            // An intent that resolves to no activity is still allowed here; startActivity then
            // throws, and the catch block takes over.
            return true;
        }
        // Activities in other packages always pass. An activity in this app's own package passes
        // only if it is exported, so a non-exported screen of this app is never opened from a
        // message.
        return info.exported || !adapter.activity.getPackageName().equals(info.packageName);
    }
}
