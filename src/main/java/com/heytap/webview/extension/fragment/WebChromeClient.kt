/*
 * Turns WebView page callbacks into native behaviour for a WebExtFragment. JavaScript alert,
 * confirm, prompt and beforeunload calls become NearAlertDialogs whose buttons settle the pending
 * JsResult, while progress, icon and title updates pass straight to the fragment. File picking,
 * through either onShowFileChooser or openFileChooser, starts a chooser via the fragment's
 * startActivityForResult and hands the picked Uris back from an IWaitForResultObserver. Every
 * dialog is shown through showWithCancelOnDestroy, which ties its JsResult to the fragment's
 * lifecycle until the dialog is dismissed.
 */
package com.heytap.webview.extension.fragment

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebView

import androidx.annotation.CallSuper
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.heytap.nearx.uikit.widget.NearEditText
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog
import com.heytap.webview.extension.R
import com.heytap.webview.extension.WebExtManager
import com.heytap.webview.extension.jsapi.IWaitForResultObserver
import com.heytap.webview.extension.utils.ChooserIntentUtil

/**
 * The fragment receives the forwarded callbacks, hosts the dialogs' lifecycle observers and
 * receives the chooser results; as a protected var, subclasses can reassign it.
 */
open class WebChromeClient(protected var fragment: WebExtFragment) : android.webkit.WebChromeClient() {

    @CallSuper
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        WebExtManager.consoleMessager.output(consoleMessage)
        // The message is first sent to WebExtManager.consoleMessager; returning false reports it
        // as not handled here.
        return false
    }

    /**
     * An alert offers only OK, so both the button and a cancel (back press or outside tap) confirm
     * the result. Returning true tells WebView the dialog is shown here, so the page waits until
     * the result is settled.
     */
    override fun onJsAlert(webView: WebView, url: String, message: String, result: JsResult): Boolean {
        val alertDialog = NearAlertDialog.Builder(webView.context)
            .setTitle(R.string.on_js_dialog_alert_title)
            .setMessage(message)
            .setPositiveButton(R.string.alert_dialog_ok) { dialog, _ ->
                result.confirm()
                dialog.dismiss()
            }
            .setOnCancelListener {
                result.confirm()
            }
            .create()

        showWithCancelOnDestroy(alertDialog, result)

        return true
    }

    /**
     * OK confirms leaving the page; both Cancel and cancelling the dialog cancel the result, so
     * the page stays.
     */
    override fun onJsBeforeUnload(webView: WebView, url: String, message: String, result: JsResult): Boolean {
        val closeWindowDialog = NearAlertDialog.Builder(webView.context)
            .setTitle(R.string.on_js_dialog_before_js_unload_title)
            .setMessage(message)
            .setPositiveButton(R.string.alert_dialog_ok) { dialog, _ ->
                result.confirm()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.alert_dialog_cancel) { dialog, _ ->
                result.cancel()
                dialog.dismiss()
            }
            .setOnCancelListener {
                result.cancel()
            }
            .create()

        showWithCancelOnDestroy(closeWindowDialog, result)

        return true
    }

    /**
     * Cancelling the dialog counts as the negative answer, the same as the Cancel button.
     */
    override fun onJsConfirm(webView: WebView, url: String, message: String, result: JsResult): Boolean {
        val dialog = NearAlertDialog.Builder(webView.context)
            .setTitle(R.string.on_js_dialog_confirm_title)
            .setMessage(message)
            .setPositiveButton(R.string.alert_dialog_ok) { dialog, _ ->
                result.confirm()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.alert_dialog_cancel) { dialog, _ ->
                result.cancel()
                dialog.dismiss()
            }
            .setOnCancelListener {
                result.cancel()
            }
            .create()

        showWithCancelOnDestroy(dialog, result)

        return true
    }

    override fun onJsPrompt(webView: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
        val root = View.inflate(webView.context, R.layout.dialog_edit_js_prompt_layout, null)
        // The default value is shown only as a hint, not as prefilled text; the !! throws if the
        // layout lacks js_prompt_edit_text.
        val editText = root.findViewById<NearEditText>(R.id.js_prompt_edit_text)!!.apply {
            setTopHint(defaultValue)
        }

        val dialog = NearAlertDialog.Builder(webView.context)
            .setTitle(R.string.on_js_dialog_prompt_title)
            .setMessage(message)
            .setView(root)
            .setPositiveButton(R.string.alert_dialog_ok) { dialog, _ ->
                val newText = editText.text.toString()
                // An empty field falls back to the default: with defaultValue "abc", an untouched
                // field confirms "abc", while typing "x" confirms "x".
                result.confirm(if (TextUtils.isEmpty(newText)) defaultValue else newText)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.alert_dialog_cancel) { dialog, _ ->
                result.cancel()
                dialog.dismiss()
            }
            .setOnCancelListener {
                result.cancel()
            }
            .create()

        showWithCancelOnDestroy(dialog, result)

        return true
    }

    /**
     * Progress, icon and title are passed through unchanged; icon and title may be null.
     */
    override fun onProgressChanged(webView: WebView, newProgress: Int) {
        fragment.onProgressChanged(newProgress)
    }

    override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        fragment.onReceivedIcon(icon)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        fragment.onReceivedTitle(title)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: android.webkit.WebChromeClient.FileChooserParams
    ): Boolean {
        // Without an attached activity, no chooser is started and filePathCallback is not called,
        // yet true is still returned below.
        fragment.activity?.let {
            val baseIntent = fileChooserParams.createIntent().apply {
                // Multiple selection is allowed only when the page asked for MODE_OPEN_MULTIPLE.
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, fileChooserParams.mode == android.webkit.WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE)
            }
            // The page's picker intent is wrapped in ACTION_CHOOSER so that the capture intents
            // from ChooserIntentUtil can be offered beside it as EXTRA_INITIAL_INTENTS.
            val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                putExtra(Intent.EXTRA_INTENT, baseIntent)
            }
            val acceptTypes = fileChooserParams.acceptTypes
            // Besides the intents, result holds the imageUri that serves as the last fallback once
            // the activity returns.
            val result = ChooserIntentUtil.createCaptureIntent(it, acceptTypes, fileChooserParams.isCaptureEnabled)

            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, result.intents)

            // openFileChooser uses the same request code.
            fragment.startActivityForResult(chooserIntent, 65505, object : IWaitForResultObserver {
                override fun onResult(resultCode: Int, data: Intent?) {
                    // On RESULT_OK the sources are tried in a fixed order (data.data, then
                    // clipData, then the capture Uri), and resultsSet ensures filePathCallback
                    // receives exactly one value.
                    if (resultCode == Activity.RESULT_OK) {
                        var resultsSet = false
                        // A single file was picked from the external activity
                        if (data != null) {
                            data.data?.also { single ->
                                filePathCallback.onReceiveValue(arrayOf(single))
                                resultsSet = true
                            }
                        }

                        // Multiple files or single file taken with the camera may be available in clipData
                        if (!resultsSet && data != null) {
                            data.clipData?.also { clipData ->
                                val results = mutableListOf<Uri>()
                                // Every clip item is kept in order, so three picked files give an
                                // array of three Uris.
                                for (i in 0 until clipData.itemCount) {
                                    results.add(clipData.getItemAt(i).uri)
                                }
                                filePathCallback.onReceiveValue(results.toTypedArray())
                                resultsSet = true
                            }
                        }

                        // If neither of the above approaches worked: default to the captureUri
                        if (!resultsSet) {
                            result.imageUri?.also { captureUri ->
                                if (ChooserIntentUtil.isImageUriValid(it, captureUri)) {
                                    filePathCallback.onReceiveValue(arrayOf(captureUri))
                                } else {
                                    filePathCallback.onReceiveValue(null)
                                }
                                resultsSet = true
                            }
                        }
                        // Reached when the intent carried no Uri and the capture result had no
                        // imageUri.
                        if (!resultsSet) {
                            filePathCallback.onReceiveValue(null)
                        }
                    } else {
                        // Any other result code, such as RESULT_CANCELED, answers the page with
                        // null.
                        filePathCallback.onReceiveValue(null)
                    }
                }
            })
        }
        return true
    }

    /**
     * The observer is added before the dialog is shown and removed on dismiss, so a dialog settled
     * by a button or a cancel no longer holds it. Only a fragment destroyed while the dialog is
     * still open cancels the result.
     */
    private fun showWithCancelOnDestroy(dialog: AppCompatDialog, result: JsResult) {
        // Cancels the pending JS result if the fragment is destroyed while the dialog is showing
        val observer = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // JsPromptResult is a JsResult, so prompt dialogs are cancelled the same way.
                result.cancel()
            }
        }
        fragment.addLifecycleObserver(observer)
        dialog.setOnDismissListener { fragment.removeLifecycleObserver(observer) }
        dialog.show()
    }

    /**
     * Kept from shrinking: it overrides the platform's hidden openFileChooser, which is found only by
     * name at runtime.
     */
    @Keep
    override fun openFileChooser(
        uploadFile: ValueCallback<Uri>,
        acceptType: String,
        capture: String) {

        // The page's accept type is used directly as the MIME type, and CATEGORY_OPENABLE limits
        // the results to content that can be opened as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = acceptType
            addCategory(Intent.CATEGORY_OPENABLE)
        }

        val chooserIntent = Intent.createChooser(intent, fragment.getString(R.string.js_file_chooser_title))

        fragment.startActivityForResult(chooserIntent, 65505, object : IWaitForResultObserver {
            override fun onResult(resultCode: Int, data: Intent?) {
                if (resultCode == Activity.RESULT_OK) {
                    // Only a single Uri is returned; a successful result with no data still yields
                    // null.
                    uploadFile.onReceiveValue(data?.data)
                } else {
                    uploadFile.onReceiveValue(null)
                }
            }
        })
    }
}
