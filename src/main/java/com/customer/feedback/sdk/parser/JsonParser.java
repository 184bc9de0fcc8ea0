/*
 * Turns raw server response strings into SDK models without throwing to the caller. Each parser
 * reads fixed JSON keys. On null input or a parse failure it logs the error and returns a model
 * filled in by the matching whenError overload. getReplyModel and getQuestionNumModel always
 * return a non-null model, while getFileUploadFid falls back to an empty string.
 */
package com.customer.feedback.sdk.parser;

import android.text.TextUtils;

import com.customer.feedback.sdk.model.QuestionNumberModel;
import com.customer.feedback.sdk.model.ReplyModel;
import com.customer.feedback.sdk.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK Json解析器
 */

public class JsonParser {

    private static final String TAG = "JsonParser";

    public static ReplyModel getReplyModel(String reply) {

        ReplyModel<ReplyModel.Data> replyModel = new ReplyModel<ReplyModel.Data>(new ReplyModel.Data());

        if (reply == null) {
            return whenError(replyModel);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(reply);
                // The data object is read first, so if it is missing nothing else is assigned. A
                // later missing key such as count leaves msg, status and success already set, and
                // whenError then resets only count and id.
                JSONObject dataJSONObject = jsonObject.getJSONObject("data");
                replyModel.msg = jsonObject.getString("msg");
                replyModel.status = jsonObject.getString("status");
                replyModel.success = jsonObject.getBoolean("success");
                replyModel.data.count = dataJSONObject.getInt("count");
                replyModel.data.id = dataJSONObject.getString("id");
                return replyModel;
            } catch (Exception e) {
                LogUtil.e(TAG, "exceptionInfo：" + e);
                return whenError(replyModel);
            }
        }
    }

    public static QuestionNumberModel getQuestionNumModel(String question) {
        QuestionNumberModel questionNumberModel = new QuestionNumberModel();
        if (question == null) {
            return whenError(questionNumberModel);
        } else {
            try {
                JSONObject questionJSONObject = new JSONObject(question);
                questionNumberModel.data = questionJSONObject.getBoolean("data");
                return questionNumberModel;
            } catch (JSONException e) {
                LogUtil.e(TAG, "exceptionInfo：" + e);
                return whenError(questionNumberModel);
            }
        }
    }

    public static String getFileUploadFid(String response) {
        // Null text, empty text, unparsable text or a missing fid key all produce the empty
        // string.
        if (!TextUtils.isEmpty(response)) {
            String fid = "";
            try {
                JSONObject tempJSON = new JSONObject(response);
                fid = tempJSON.getString("fid");
                return fid;
            } catch (Exception e) {
                LogUtil.e(TAG, "exceptionInfo：" + e);
            }
        }
        return "";
    }

    /**
     * Error defaults are count 0 and id set to the string "0", leaving msg, status and success as
     * they were.
     */
    private static ReplyModel whenError(ReplyModel<ReplyModel.Data> replyModel) {
        replyModel.data.count = 0;
        replyModel.data.id = "0";
        return replyModel;
    }

    private static QuestionNumberModel whenError(QuestionNumberModel questionNumberModel) {
        questionNumberModel.data = false;
        return questionNumberModel;
    }
}
