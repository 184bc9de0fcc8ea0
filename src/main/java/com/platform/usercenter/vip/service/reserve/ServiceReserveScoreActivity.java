/*
 * Collects a star rating for total, speed and attitude plus a text remark for one reservation
 * record, and submits them to the server. onCreate builds the views, then reads the default
 * account and the record JSON from the launching intent. The commit button runs validateForm and,
 * if that passes, submitScore. The reply reaches handleScoreResult, which hides the loading
 * dialog. On success it returns the total rating under "key_extra_reserve_score" with RESULT_OK,
 * the extra that the record list reads for request code 11.
 */
package com.platform.usercenter.vip.service.reserve;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.ValidationPatterns;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.service.reserve.parse.GetReserveListProtocol;
import com.platform.usercenter.vip.service.reserve.parse.ScoreReserveProtocol;

public class ServiceReserveScoreActivity extends BaseCommonActivity implements View.OnClickListener {
    private RatingBar totalRatingBar;
    private RatingBar speedRatingBar;
    private RatingBar attitudeRatingBar;
    private EditText contentEdit;
    private String accountName;
    /**
     * Parsed from the intent's JSON extra. Its id is sent as the sid of the score request.
     */
    private GetReserveListProtocol.RecordItem recordItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_reserve_score);
        initView();
        initData();
    }

    @Override
    protected void handlerServerMessage(Message msg) {

    }

    private void initData() {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account == null) {
            finish();
            return;
        }
        accountName = account.accountName;
        if (TextUtils.isEmpty(accountName)) {
            finish();
        }

        // The record arrives as JSON under the same key the record list uses for request code 10
        // results.
        String recordStr = getIntent().getStringExtra("key_extra_reserve_record_entity");
        if (TextUtils.isEmpty(recordStr)) {
            finish();
        }

        recordItem = GetReserveListProtocol.RecordItem.fromJson(recordStr);
        if (recordItem == null) {
            finish();
        }
    }

    private void initView() {
        totalRatingBar = Views.findViewById(this, R.id.service_reserve_service_score_total_ratingbar);
        speedRatingBar = Views.findViewById(this, R.id.service_reserve_service_score_speed_ratingbar);
        attitudeRatingBar = Views.findViewById(this, R.id.service_reserve_service_score_attitude_ratingbar);
        contentEdit = Views.findViewById(this, R.id.service_reserve_service_score_content);
        Views.setViewClickListener(this, findViewById(R.id.reserve_detail_percent_score_commit_btn));

    }

    /**
     * Checks run in a fixed order and stop at the first failure, with one toast each: the three
     * ratings must be above 0, the remark must be non-empty and contain a remarkPattern match
     * (find accepts a match anywhere), and then the network check runs. For example, total 3 and
     * speed 0 shows the speed toast, and attitude is never checked.
     */
    private boolean validateForm() {
        float totalRating = totalRatingBar.getRating();
        float speedRating = speedRatingBar.getRating();
        float attitudeRating = attitudeRatingBar.getRating();

        if (totalRating <= 0) {
            CustomToast.showToast(this, R.string.service_reserve_service_score_total_empty);
            return false;
        }

        if (speedRating <= 0) {
            CustomToast.showToast(this, R.string.service_reserve_service_score_speed_empty);
            return false;
        }

        if (attitudeRating <= 0) {
            CustomToast.showToast(this, R.string.service_reserve_service_score_attitude_empty);
            return false;
        }

        String content = contentEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            CustomToast.showToast(this, R.string.service_reserve_service_score_content_hint);
            return false;
        }

        if (!ValidationPatterns.remarkPattern.matcher(content).find()) {
            CustomToast.showToast(this, R.string.service_reserve_service_score_content_matcher_error);
            return false;
        }

        // A true return from showNetErrorToast blocks submission.
        if (showNetErrorToast()) {
            return false;
        }

        return true;
    }

    /**
     * Every field is read from the widgets at submit time. The request goes out before the loading
     * dialog appears, and handleScoreResult hides that dialog.
     */
    private void submitScore() {
        StatisticsHelper.onEvent("43402");

        ScoreReserveProtocol.ScoreReserveParam param = new ScoreReserveProtocol.ScoreReserveParam();
        param.sid = recordItem.getId();
        param.token = NewDBHandlerHelper.getTokenByName(accountName);
        param.total = totalRatingBar.getRating();
        param.speed = speedRatingBar.getRating();
        param.attitude = attitudeRatingBar.getRating();
        param.content = contentEdit.getText().toString();
        ScoreReserveCallback callback = new ScoreReserveCallback(ServiceReserveScoreActivity.this);
        new ScoreReserveProtocol().sendPostRequest(hashCode(), param, callback);
        showLoadingDialog(false);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.reserve_detail_percent_score_commit_btn) {
            if (validateForm()) {
                submitScore();
            }

        }
    }

    final void handleScoreResult(ScoreReserveProtocol.ScoreReserveResult result) {
        // The dialog is hidden first so it closes even when the result is null.
        hideLoadingDialog();
        if (result == null) {
            return;
        }
        final int resultCode = result.getResult();
        if (resultCode == 1001) {
            CustomToast.showToast(this, R.string.service_reserve_service_score_commit_success);
            Intent returnIntent = new Intent();
            // The value returned is the rating bar's current value, not a value from the server.
            returnIntent.putExtra("key_extra_reserve_score", totalRatingBar.getRating());
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            // Any code other than 1001 goes to clientErrorStutas, and the screen stays open so the
            // user can submit again.
            clientErrorStutas(result, accountName);
        }
    }
}
