/*
 * Thin requester that forwards each verification call unchanged to a SafeVerifyRepository it
 * creates itself, so all argument checks and callbacks live in the repository. onDestroy is the
 * only method with logic of its own: it checks for a null repository before asking it to cancel
 * its requests.
 */
package com.platform.usercenter.safe;

import com.platform.usercenter.support.ui.ResultCallback;

public class SafeVerifyController implements SafeVerificationRequester {

    /**
     * Set by both constructors. Its hashCode is the tag under which requests are sent and later
     * cancelled.
     */
    private SafeVerifyRepository repository;

    public SafeVerifyController() {
        repository = new SafeVerifyRepository();
    }

    @Override
    public void getVerificationCode(String verifyText, String verifyType, ResultCallback callback) {
        // The repository checks for empty text or type and for a logged-in account, and it reports
        // failures through the callback instead of throwing.
        repository.getVerificationCode(verifyText, verifyType, callback);
    }

    public void getVerificationStatus(String validateType, String verifyType, ResultCallback callback) {
        repository.getVerificationStatus(validateType, verifyType, callback);
    }

    @Override
    public void validateVerificationCode(String verifyText, String verifyType, String verifyCode, ResultCallback callback) {
        repository.validateVerificationCode(verifyText, verifyType, verifyCode, callback);
    }

    @Override
    public void validatePassword(String password, String validateType, String text, ResultCallback callback) {
        repository.validatePassword(password, validateType, text, callback);
    }

    @Override
    public void validateComplementInfo(String validateText, String validateType, String complementInfo, ResultCallback callback) {
        repository.validateComplementInfo(validateText, validateType, complementInfo, callback);
    }

    @Override
    public void getEmergencyVerificationCode(String validateText, String emergencyText, String validateType, ResultCallback callback) {
        repository.getEmergencyVerificationCode(validateText, emergencyText, validateType, callback);
    }

    /**
     * The controller registers with the provider before the repository is assigned. A requester
     * call made during setPresenter would therefore hit a null repository.
     */
    public SafeVerifyController(SafeVerificationRequesterProvider provider) {
        provider.setPresenter(this);
        repository = new SafeVerifyRepository();
    }

    public void queryValidateResult(String verifyText, ResultCallback callback) {
        repository.queryValidateResult(verifyText, callback);
    }

    @Override
    public void onDestroy() {
        // If onDestroy is reached during the provider constructor's setPresenter call, repository
        // is still null, and this check turns that call into a no-op.
        if (repository != null) {
            repository.onDestroy();
        }
    }
}
