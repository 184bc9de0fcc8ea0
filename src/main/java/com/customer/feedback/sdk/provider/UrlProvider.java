/*
 * Builds endpoint addresses by appending fixed paths to two base URLs stored statically by
 * setServerUrl: page URLs use the server base and API URLs use the REST base. setServerUrl must
 * run first, because before then each base is null and string concatenation yields text starting
 * with "null".
 */
package com.customer.feedback.sdk.provider;

public class UrlProvider {
    private static String SERVER_URL;
    private static String REST_URL;
    private static String FEEDBACK_URL = "/feedback?homeNull=true";
    private static String QUESTION_LIST_URL = "/myFeedback?isFromNotification=true";
    private static String QUESTION_DETAIL_URL = "/detail?detailId=ID_NUMBER&from=2&isFromNotification=true";
    private static String QUESTION_NUMBER_URL = "/feedback-app/faqcateType/checkFaqCateAndHotFaq";
    private static String LOG_INFO_URL = "/feedback-app/ocs/putobjectapp";
    private static String REQUEST_NOTIFICATION_URL = "/feedback-app/feedback/querynoreadreplycount";

    public static void setServerUrl(String serverUrl,String restUrl) {
        SERVER_URL = serverUrl;
        REST_URL = restUrl;
    }

    public static String getIndexUrl() {

        return SERVER_URL;
    }

    public static String getFeedbackUrl() {
        return SERVER_URL + FEEDBACK_URL;
    }

    public static String getQuestionListUrl() {
        return SERVER_URL + QUESTION_LIST_URL;
    }

    public static String getDetailUrl(String number) {
        // Every ID_NUMBER placeholder is replaced verbatim without encoding, so the number "42"
        // gives SERVER_URL + "/detail?detailId=42&from=2&isFromNotification=true", and a null
        // number makes replace throw.
        String tempUrl = QUESTION_DETAIL_URL.replace("ID_NUMBER", number);
        return SERVER_URL + tempUrl;
    }

    public static String getLogInfoUrl() {
        return REST_URL + LOG_INFO_URL;
    }

    public static String getQuestionNumberUrl() {
        return REST_URL + QUESTION_NUMBER_URL;
    }

    public static String getRequestNotificationUrl() {
        return REST_URL + REQUEST_NOTIFICATION_URL;
    }

    public static String getRestUrl() {
        return REST_URL;
    }
}
