/*
 * Opens a captcha dialog from a parsed page response and returns a successful verification to the
 * fragment's parent FragmentManager as a fragment result under the "captcha_result" key. The
 * observer passes itself as the callback to a lazily created CaptchaResultHandler, and that
 * handler is given to the dialog activity. A successful result from message 111 is only stored. It
 * is published on the next onResume, after the dialog activity has gone and the fragment is back
 * in front. The observer must be added to a lifecycle for onResume and onDestroy to run.
 */
package com.platform.usercenter.verify.observer

import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.platform.usercenter.common.log.Logger2
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha.UCCaptchaVerifyResult
import com.platform.usercenter.verify.captcha.CaptchaResultHandler

class VerifyCaptchaObserver constructor(
    private val fragment: Fragment?
) : DefaultLifecycleObserver, Handler.Callback {
    private val resultKey: String = "captcha_result"
    private var captchaHelper: CaptchaResultHandler? = null
    private var verifyResult: UCCaptchaVerifyResult? = null

    fun showCaptcha(htmlString: String?) {
        // The helper is created on the first call and reused by later calls.
        if (captchaHelper == null) {
            captchaHelper = CaptchaResultHandler(this)
        }
        // If parsing gives null, no dialog starts and only a log line is written.
        val captchaHtmlEntity = CaptchaPageResponse.parserJson(htmlString)
        captchaHtmlEntity?.apply {
            // The fragment!! call throws if the observer was built with a null fragment.
            UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(
                fragment!!.requireContext(),
                captchaHelper?.getHandler(),
                dialogSize, html, true)
        } ?: Logger2.i(TAG, "captchaHtmlEntity is null check CaptchaHTML content")
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // captcha verification result
            111 -> {
                // Failed results are not stored, so a success received earlier stays pending.
                val result = msg?.obj as UCCaptchaVerifyResult
                if (result.success) {
                    verifyResult = result
                } else {
                    Logger2.i(TAG, "handleMessage result is error")
                }
            }
        }
        // Returning false lets the Handler run its own handleMessage as well.
        return false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaches the callback so later messages no longer reach this observer.
        captchaHelper?.setCallback(null)
    }

    override fun onResume(owner: LifecycleOwner) {
        verifyResult?.apply {
            val resultBundle = Bundle()
            resultBundle.putString(resultKey, result)
            fragment?.parentFragmentManager?.setFragmentResult(resultKey, resultBundle)
            // Cleared so the same result is not delivered again on later resumes.
            verifyResult = null
        }
    }

    companion object {
        private val TAG = VerifyCaptchaObserver::class.java.canonicalName
    }
}
