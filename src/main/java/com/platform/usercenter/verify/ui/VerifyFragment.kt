/*
 * Runs a screen where the user types a name and an ID card number, either to verify their real
 * name or to remove an existing one, chosen by the authType navigation argument. Both fields are
 * checked against fixed patterns, and the confirm button is enabled only while both match. A
 * submit sends the values with the shared session token through VerifyViewModel and observes the
 * returned LiveData. Loading and finished states go to SessionViewModel.verifyResult, and a final
 * outcome navigates to the result screen or shows a dialog or toast. If the server asks for a
 * captcha, the result from VerifyCaptchaObserver comes back through a fragment result and the same
 * request is sent again with it.
 */
package com.platform.usercenter.verify.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.heytap.nearx.uikit.widget.NearButton
import com.heytap.nearx.uikit.widget.NearEditText
import com.heytap.nearx.uikit.widget.NearToolbar
import com.heytap.nearx.uikit.widget.dialog.AlertDialog
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.common.log.Logger2
import com.platform.usercenter.tools.ui.KeyboardUtils
import com.platform.usercenter.tools.ui.ToastUtils
import com.platform.usercenter.verify.R
import com.platform.usercenter.ac.utils.JsonUtils
import com.platform.usercenter.verify.data.AuthResultType
import com.platform.usercenter.verify.data.ProgressState
import com.platform.usercenter.verify.data.request.DeleteVerifyRealNameBean
import com.platform.usercenter.verify.data.request.DeleteVerifyRealNameBean.AuthRealNameDeleteResult
import com.platform.usercenter.verify.data.request.VerifyRealNameBean
import com.platform.usercenter.verify.data.request.VerifyRealNameBean.AuthWithNameCardRes
import com.platform.usercenter.verify.di.base.BaseInjectFragment
import com.platform.usercenter.verify.observer.VerifyCaptchaObserver
import com.platform.usercenter.verify.viewmodel.SessionViewModel
import com.platform.usercenter.verify.viewmodel.VerifyViewModel
import android.widget.TextView
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Each request path starts from a button click with an empty captcha value and may restart from
 * the captcha result listener with the captcha output.
 */
class VerifyFragment : BaseInjectFragment() {
    /**
     * Builds both view models in onCreate, so injection must be done before onCreate runs.
     */
    @Inject
    lateinit var mFactory: ViewModelProvider.Factory
    /**
     * Sent to the server as a decimal string in both the verify and the delete requests.
     */
    @Inject
    @JvmField
    var mClientId: Int = 0
    @Inject
    @JvmField
    var mClientVersion: Int = 0

    /**
     * Scoped to the activity, so its userToken and verifyResult are shared with whatever else
     * lives in that activity; verifyResult gets a loading or done ProgressState from each
     * observer.
     */
    private lateinit var mViewModel: SessionViewModel
    /**
     * Scoped to this fragment. Every call goes through ?., so if it is null no request is made and
     * nothing is observed.
     */
    private var mVerifyViewModel: VerifyViewModel? = null
    /**
     * Set in onViewCreated from the navigation arguments; the captcha listener reads it to pick
     * between verify and delete, so it must be set before any captcha result arrives.
     */
    private lateinit var authType: String
    /**
     * Added as a lifecycle observer in onCreate; its showCaptcha is called when an error response
     * carries captcha HTML.
     */
    private lateinit var mVerifyCaptchaObserver: VerifyCaptchaObserver

    // the views of verify_fragment_verify_real_name_main, looked up in the view (cached)
    private val toolbar get() = `_$_findCachedViewById`<NearToolbar>(R.id.toolbar)
    /**
     * Read each time it is used, so it is valid only while the fragment's view exists.
     */
    private val fa_tv_auth_desc get() = `_$_findCachedViewById`<TextView>(R.id.fa_tv_auth_desc)
    private val fu_btn_confirm get() = `_$_findCachedViewById`<NearButton>(R.id.fu_btn_confirm)
    private val fu_et_name get() = `_$_findCachedViewById`<NearEditText>(R.id.fu_et_name)
    private val fu_et_idcard get() = `_$_findCachedViewById`<NearEditText>(R.id.fu_et_idcard)

    /**
     * Fills the description and button text from the hosting activity's intent extras. An empty or
     * missing AUTH_DESC hides the description; an empty AUTH_SUBMIT leaves the button text as it
     * is.
     */
    private fun initAuthTexts() {
        if (!isAdded) return
        val intent = requireActivity().intent
        val authDesc = intent?.extras?.getString("AUTH_DESC")
        if (TextUtils.isEmpty(authDesc)) {
            fa_tv_auth_desc.visibility = View.GONE
        } else {
            fa_tv_auth_desc.text = authDesc
            fa_tv_auth_desc.visibility = View.VISIBLE
        }
        val authSubmit = requireActivity().intent?.extras?.getString("AUTH_SUBMIT")
        if (!TextUtils.isEmpty(authSubmit)) {
            fu_btn_confirm.text = authSubmit
        }
    }

    /**
     * Routes a captcha result to the same request type that asked for it, passing the
     * "captcha_result" string as the captcha output. The listener is tied to this fragment's
     * lifecycle through the owner argument.
     */
    private fun registerCaptchaResultListener() {
        parentFragmentManager.setFragmentResultListener("captcha_result", this) { requestKey, result ->
            val captchaResult = result.getString("captcha_result")
            if ("auth_real" == authType) {
                verifyRealName(captchaResult)
            } else {
                deleteRealName(captchaResult)
            }
        }
    }

    /**
     * Both arguments go into the generated navigation action; callers pass an empty reason except
     * on an auth failure, where it is the error data as JSON.
     */
    private fun navigateToResult(authResult: AuthResultType, reason: String) {
        val action = VerifyFragmentDirections.actionVerifyRealNameResult(authResult, reason)
        NavHostFragment.findNavController(this).navigate(action)
    }

    /**
     * Called once in onViewCreated and after every text change in either field, so the button
     * state always follows the current text.
     */
    private fun refreshConfirmButton() {
        val nameText = getNameText()
        val idCardText = getIdCardText()
        val confirmButton: NearButton = fu_btn_confirm
        confirmButton.isEnabled = isNameValid(nameText) && isIdCardValid(idCardText)
    }

    /**
     * Picks the dialog text by error code, checking the delete codes before the verify codes, so
     * if the two beans share a value the delete wording wins. A code matching none of the four
     * still shows a dialog with only the dismiss button.
     */
    private fun showErrorDialog(errorCode: Int) {
        val builder = AlertDialog.Builder(activity)
        if (DeleteVerifyRealNameBean.CODE_NOT_MATCH == errorCode) {
            builder.setTitle(R.string.ac_vefity_auth_title_remove_realname_fail)
                .setMessage(R.string.ac_vefity_auth_realname_not_match)
        } else if (DeleteVerifyRealNameBean.CODE_TIME_LIMIT == errorCode) {
            builder.setTitle(R.string.ac_vefity_auth_title_remove_realname_fail)
                .setMessage(R.string.ac_vefity_auth_time_limit)
        } else if (VerifyRealNameBean.CODE_NOT_MATCH == errorCode) {
            builder.setTitle(R.string.ac_vefity_auth_fail).setMessage(R.string.ac_vefity_auth_realname_not_match)
        } else if (VerifyRealNameBean.CODE_TIME_LIMIT == errorCode) {
            builder.setTitle(R.string.ac_vefity_auth_fail).setMessage(R.string.ac_vefity_auth_time_limit)
        }
        builder.setPositiveButton(R.string.ac_vefity_know) { dialog, _ -> dialog.dismiss() }
            .create().show()
    }

    /**
     * Back presses finish the whole activity instead of popping the navigation stack; the callback
     * is tied to this fragment, so it stops applying once the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        requireActivity().finish()
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session model comes from the activity and the verify model from this fragment, so
        // request state is dropped when this fragment goes but the token and progress state
        // remain.
        mViewModel = ViewModelProviders.of(requireActivity(), mFactory).get(SessionViewModel::class.java)
        mVerifyViewModel = ViewModelProviders.of(this, mFactory).get(VerifyViewModel::class.java)
        mVerifyCaptchaObserver = VerifyCaptchaObserver(this)
        lifecycle.addObserver(mVerifyCaptchaObserver)
        Logger2.log(TAG, "onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.verify_fragment_verify_real_name_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(R.string.ac_vefity_auth_realname_title)
        toolbar.setNavigationIcon(R.drawable.verify_color_actionbar_back_white)
        toolbar.setNavigationOnClickListener { requireActivity().finish() }
        // Any value other than "auth_real" is handled as a removal request.
        authType = VerifyFragmentArgs.fromBundle(requireArguments()).authType
        if ("auth_real" == authType) {
            toolbar.setTitle(R.string.ac_vefity_auth_realname_title)
            // The first verify attempt carries an empty captcha output; a captcha value only comes
            // from the result listener.
            fu_btn_confirm.setOnClickListener {
                verifyRealName("")
            }
        } else {
            toolbar.setTitle(R.string.ac_vefity_auth_title_remove_realname)
            fu_btn_confirm.setText(R.string.ac_vefity_next)
            // The removal flow checks both fields first and asks for confirmation in a dialog; the
            // request itself is sent from that dialog's positive button.
            fu_btn_confirm.setOnClickListener {
                val name = getNameText()
                val idCard = getIdCardText()
                if (isNameValid(name) && isIdCardValid(idCard)) {
                    showRemoveOptionDialog()
                }
            }
        }
        // Runs after the mode-specific setup so a non-empty AUTH_SUBMIT extra overrides the button
        // text set for either mode.
        initAuthTexts()
        // Sets the button state from whatever text the fields hold before any watcher exists, for
        // example text restored with the view state.
        refreshConfirmButton()
        bindInputListeners()
    }

    /**
     * Reuses a dialog already attached under the factory tag, so the listener is set only on a
     * newly created dialog.
     */
    private fun showRemoveOptionDialog() {
        var editOptionDialog =
            findChildFragment(VerifyEditOptionFragment.FACTORY.tag()) as VerifyEditOptionFragment?
        if (editOptionDialog == null) {
            editOptionDialog = VerifyEditOptionFragment.FACTORY.createTextDialog(
                R.string.ac_vefity_auth_title_remove_realname, R.string.ac_vefity_cancel,
                R.string.ac_vefity_clear_up, false
            )
            editOptionDialog?.setListener(object : VerifyEditOptionFragment.ButtonListener {
                override fun onNegativeClick() {
                    // Looks the dialog up again by tag rather than capturing it, and checks
                    // isAdded so dismissing a detached dialog is skipped.
                    val dialogFragment = findChildFragment(VerifyEditOptionFragment.FACTORY.tag()) as DialogFragment
                    if (dialogFragment.isAdded) {
                        dialogFragment.dismiss()
                    }
                }

                override fun onPositiveClick() {
                    val dialogFragment = findChildFragment(VerifyEditOptionFragment.FACTORY.tag()) as DialogFragment
                    if (dialogFragment.isAdded) {
                        dialogFragment.dismiss()
                    }
                    // Sends the delete request with an empty captcha output after the dialog is
                    // dismissed.
                    deleteRealName("")
                }
            })
        }
        // A dialog still shown is dismissed before show is called again with the same tag.
        if (editOptionDialog!!.isAdded) {
            editOptionDialog.dismissAllowingStateLoss()
        }
        editOptionDialog.show(childFragmentManager, VerifyEditOptionFragment.FACTORY.tag())
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    private fun bindInputListeners() {
        val nameEditText: NearEditText = fu_et_name
        // Caps the name at 50 characters; longer input is cut at entry, so the name pattern only
        // ever sees at most 50 characters.
        nameEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        val nameWatcher: EmptyTextWatcher = object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                refreshConfirmButton()
            }
        }
        fu_et_name.addTextChangedListener(nameWatcher)
        fu_et_name.onFocusChangeListener = object : View.OnFocusChangeListener {
            private fun handleFocusChange(view: View, hasFocus: Boolean) {
                // Focus changes while the fragment is below RESUMED, such as while it is being
                // paused, show no toast.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
                // The check runs only when the field loses focus, so an invalid name is reported
                // once the user leaves the field, not on each keystroke.
                if (!hasFocus) {
                    val name = getNameText()
                    if (!isNameValid(name)) {
                        ToastUtils.showToast(requireActivity(), R.string.ac_vefity_auth_input_correct_realname)
                    }
                }
            }

            override fun onFocusChange(view: View, hasFocus: Boolean) {
                handleFocusChange(view, hasFocus)
            }
        }

        val idCardWatcher: EmptyTextWatcher = object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                refreshConfirmButton()
            }
        }
        fu_et_idcard.addTextChangedListener(idCardWatcher)
        val idCardEditText: NearEditText = fu_et_idcard
        // Same focus rule as the name field, using the ID card pattern and its own message.
        idCardEditText.onFocusChangeListener = object : View.OnFocusChangeListener {
            private fun handleFocusChange(view: View, hasFocus: Boolean) {
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
                if (!hasFocus) {
                    val idCard = getIdCardText()
                    if (!isIdCardValid(idCard)) {
                        ToastUtils.showToast(requireActivity(), R.string.ac_vefity_auth_input_correct_idcard)
                    }
                }
            }

            override fun onFocusChange(view: View, hasFocus: Boolean) {
                handleFocusChange(view, hasFocus)
            }
        }
    }

    /**
     * Does nothing unless both fields are valid at the moment of the call, which also covers a
     * captcha result arriving after the user changed the text.
     */
    private fun verifyRealName(captchaPicOutput: String?) {
        val name = getNameText()
        val idCard = getIdCardText()
        if (!isNameValid(name) || !isIdCardValid(idCard)
        ) return
        val verifyRealName: LiveData<Resource<AuthWithNameCardRes>>? =
            mVerifyViewModel?.verifyWithNameCard(
                mViewModel.userToken,
                captchaPicOutput,
                idCard,
                name,
                mClientId.toString() + "",
                mClientVersion.toString() + ""
            )
        // Observed with the view's lifecycle owner, so updates stop once the view is destroyed;
        // each call adds a new observer on the LiveData it gets back.
        verifyRealName?.observe(viewLifecycleOwner, object :
            Observer<Resource<AuthWithNameCardRes>> {
            override fun onChanged(it: Resource<AuthWithNameCardRes>) {
                // Loading shows the progress state and waits; success and error both clear it
                // before handling the outcome.
                if (Resource.isLoading(it.status)) {
                    mViewModel.verifyResult.setValue(ProgressState.create(R.string.NXcolor_loading_view_access_string, true, true))
                    return
                }
                if (Resource.isSuccess(it.status)) {
                    mViewModel.verifyResult.setValue(ProgressState.create(R.string.NXcolor_loading_view_access_string, false, true))
                    navigateToResult(AuthResultType.AUTH_SUCCESS, "")
                    return
                }
                if (Resource.isError(it.status)) {
                    mViewModel.verifyResult.setValue(ProgressState.create(R.string.NXcolor_loading_view_access_string, false, true))
                    // A captcha is shown only for CODE_NEED_CAPTCHA with non-empty captcha HTML;
                    // the request is sent again once the captcha result arrives.
                    if (it.code == VerifyRealNameBean.CODE_NEED_CAPTCHA && it.data?.errorData != null && !TextUtils.isEmpty(it.data?.errorData?.captchaHtml)) {
                        mVerifyCaptchaObserver.showCaptcha(it.data?.errorData?.captchaHtml)
                        registerCaptchaResultListener()
                        return
                    }
                    // On an auth failure the error data, when present, is sent to the result
                    // screen as JSON; with no error data the reason is an empty string.
                    if (it.code == VerifyRealNameBean.CODE_AUTH_FAIL) {
                        var result = ""
                        if (it.data != null && it.data?.errorData != null) {
                            result = JsonUtils.toJson(it.data?.errorData)
                        }
                        navigateToResult(AuthResultType.AUTH_FAIL, result)
                    }
                    // The two codes with their own dialog wording get a dialog; any other error
                    // shows the server message as a toast.
                    if (it.code == VerifyRealNameBean.CODE_NOT_MATCH || it.code == VerifyRealNameBean.CODE_TIME_LIMIT
                    ) {
                        showErrorDialog(it.code)
                    } else {
                        ToastUtils.showTextToast(requireActivity(), it.message)
                    }
                }
            }
        })
        // Hides the keyboard as soon as the request is started, before any result arrives.
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    /**
     * Follows the same path as verifyRealName but passes name before idCard to the view model and
     * leaves the keyboard as it is.
     */
    private fun deleteRealName(captchaPicOutput: String?) {
        val name = getNameText()
        val idCard = getIdCardText()
        if (!isNameValid(name) || !isIdCardValid(idCard)) return
        val deleteRealNameInfo: LiveData<Resource<AuthRealNameDeleteResult?>>? =
            mVerifyViewModel?.deleteRealNameInfo(
                mViewModel.userToken,
                name,
                idCard,
                captchaPicOutput,
                mClientId.toString() + "",
                mClientVersion.toString() + ""
            )
        deleteRealNameInfo?.observe(viewLifecycleOwner, object :
            Observer<Resource<AuthRealNameDeleteResult?>> {
            override fun onChanged(authRealNameDeleteResult: Resource<AuthRealNameDeleteResult?>) {
                // Success is checked before loading here; each update matches at most one branch,
                // so the order does not change the outcome.
                if (Resource.isSuccess(authRealNameDeleteResult.status)) {
                    mViewModel.verifyResult.setValue(
                        ProgressState.create(
                            R.string.NXcolor_loading_view_access_string,
                            false,
                            true
                        )
                    )
                    navigateToResult(AuthResultType.REMOVE_AUTH_INFO_SUCCESS, "")
                    return
                }
                if (Resource.isLoading(authRealNameDeleteResult.status)) {
                    mViewModel.verifyResult.setValue(ProgressState.create(R.string.NXcolor_loading_view_access_string, true, true))
                    return
                }
                if (Resource.isError(authRealNameDeleteResult.status)) {
                    mViewModel.verifyResult.setValue(ProgressState.create(R.string.NXcolor_loading_view_access_string, false, true))
                    // Unlike the verify path, any error carrying non-empty captcha HTML opens the
                    // captcha, whatever its code.
                    if (authRealNameDeleteResult.data != null && authRealNameDeleteResult.data?.errorData != null &&
                        !TextUtils.isEmpty(authRealNameDeleteResult.data?.errorData?.captchaHtml)
                    ) {
                        mVerifyCaptchaObserver.showCaptcha(authRealNameDeleteResult.data?.errorData?.captchaHtml)
                        registerCaptchaResultListener()
                        return
                    }
                    // These two codes each lead to their own result screen instead of a dialog or
                    // toast.
                    if (authRealNameDeleteResult.code == DeleteVerifyRealNameBean.CODE_UNBIND_MOBILE) {
                        navigateToResult(AuthResultType.REMOVE_AUTH_INFO_FAIL_UNBIND_MOBILE, "")
                        return
                    }
                    if (authRealNameDeleteResult.code == DeleteVerifyRealNameBean.CODE_DEVELOPER) {
                        navigateToResult(AuthResultType.REMOVE_AUTH_INFO_FAIL_DEVELOPER, "")
                        return
                    }
                    if (authRealNameDeleteResult.code == DeleteVerifyRealNameBean.CODE_NOT_MATCH || authRealNameDeleteResult.code == DeleteVerifyRealNameBean.CODE_TIME_LIMIT
                    ) {
                        showErrorDialog(authRealNameDeleteResult.code)
                    } else {
                        ToastUtils.showTextToast(requireActivity(), authRealNameDeleteResult.message)
                    }
                }
            }
        })
    }

    private fun isIdCardValid(idCard: String): Boolean {
        // An empty string fails before the pattern runs; see ID_CARD_PATTERN for what matches.
        return if (TextUtils.isEmpty(idCard)) false else ID_CARD_PATTERN.matcher(idCard).matches()
    }

    private fun isNameValid(name: String): Boolean {
        // Empty fails at once; otherwise the whole string must match NAME_PATTERN.
        return !TextUtils.isEmpty(name) && NAME_PATTERN.matcher(name).matches()
    }

    private fun getIdCardText(): String {
        // Reads the current field text each time, so validation and requests always use what is on
        // screen.
        return fu_et_idcard?.text.toString()
    }

    private fun getNameText(): String {
        return fu_et_name?.text.toString()
    }

    /**
     * Leaves the two before and during callbacks empty so the watchers above only implement
     * afterTextChanged.
     */
    abstract class EmptyTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    companion object {
        private val TAG: String = VerifyFragment::class.java.simpleName
        private val NAME_PATTERN: Pattern =
            Pattern.compile("^[a-zA-Z\u4e00-\u9fa5\u00b7]+$")
        /**
         * Needs a first digit from 1 to 9, one or more digits after it, and a last digit or x/X,
         * so at least three characters. For example "12X" matches, "012" fails on the leading zero
         * and "1X" fails for lack of a middle digit.
         */
        private val ID_CARD_PATTERN: Pattern =
            Pattern.compile("^[1-9][0-9]+[xX0-9]$")
    }
}
