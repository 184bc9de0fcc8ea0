/*
 * A switch preference whose switch can show a loading state, kept in step with a tracked loading
 * flag and with the preference's checked value. Each bind looks up the switch, detaches its
 * listeners, replays the checked and loading state, then reattaches the inner listeners. Toggles
 * go through callChangeListener before the value is stored, and refused toggles are flipped back.
 * Loading callbacks update the flag first and then reach an optional outer listener. Title icon
 * and padding are handled by a delegate that reads its attributes at construction.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreference

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.Delegates
import com.heytap.nearx.uikit.internal.widget.preference.NearPreferenceDelegate
import com.heytap.nearx.uikit.utils.NearDrawableUtil
import com.heytap.nearx.uikit.widget.NearLoadingSwitch

open class NearSwitchLoadingPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.NearSwitchLoadingPreferenceStyle
) : SwitchPreference(context, attrs, defStyleAttr) {

    interface OnCheckedStateChangeListener {
        fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean)
    }
    
    private val proxy: NearPreferenceDelegate = Delegates.createNearPreferenceDelegateDelegate()
	private val listener: Listener = Listener()

	private val onLoadingStateChangedListener = InternalChangedListener()

    /**
     * Changed only by InternalChangedListener callbacks, so it outlives view recycling and is
     * replayed onto each newly bound switch.
     */
    private var isLoading = false

    private var checkedStateChangeListener: OnCheckedStateChangeListener? = null

    /**
     * Refreshed on every bind and null before the first one, so getSwitch returns null and
     * stopLoading does nothing until then.
     */
    private var checkableView: View? = null

    init {
        proxy.loadFromAttribute(context, attrs, defStyleAttr, 0)
    }

	private fun dealLoadingState(nls: NearLoadingSwitch?) {
        // The tracked loading state is replayed onto the bound switch.
        if (nls != null) {
            if (isLoading) {
                nls.startLoading()
            } else {
                nls.stopLoading(false)
            }
        }
    }

    open fun getSwitch(): View? {
        return checkableView
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
		checkableView = holder.findViewById(R.id.switchWidget)
		val nls = checkableView
        if (nls is NearLoadingSwitch) {
            // Listeners are cleared first so that replaying the checked and loading state cannot
            // reach callChangeListener or the outer listeners during binding.
            nls.setOnCheckedChangeListener(null)
            nls.setOnLoadingStateChangedListener(null)
			nls.setChecked(isChecked)
            dealLoadingState(nls)
            nls.setOnLoadingStateChangedListener(onLoadingStateChangedListener)
            nls.setOnCheckedChangeListener(listener)
        }

        proxy.onBindViewHolder(this, holder)
        super.onBindViewHolder(holder)

        if (proxy.hasTitleIcon()) {
            val viewTitle = holder.findViewById(android.R.id.title)
            if (viewTitle is TextView) {
                // Two spaces are appended and the image span replaces only the last one, leaving a
                // gap before the icon; "Wi-Fi" becomes length 7, and the span covers index 6 to 7.
                val title = viewTitle.text.toString() + "  "
                val ss = SpannableString(title)
                val d = NearDrawableUtil.getCompatDrawable(context, R.drawable.nx_ic_info)
                if (d != null) {
                    // ImageSpan draws a drawable within its bounds, so the drawable's minimum size
                    // is set as the bounds here.
                    d.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
                    val span = ImageSpan(d)
                    ss.setSpan(span, title.length - 1, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                viewTitle.text = ss
            }
        }

        val viewSwitch = holder.findViewById(R.id.switchWidget)
        if (viewSwitch is NearLoadingSwitch) {
            // Runs after super.onBindViewHolder, so this replaces the row click handler set there;
            // tapping the row starts loading instead of toggling.
            holder.itemView.setOnClickListener {
                viewSwitch.startLoading()
            }
        }
    }

    fun setHorizontalPadding(left: Int, right: Int) {
        proxy.setHorizontalPadding(left, right)
    }

    fun setOnCheckedStateChangeListener(listener: OnCheckedStateChangeListener) {
        checkedStateChangeListener = listener
    }

    fun setOnLoadingStateChangedListener(listener: NearLoadingSwitch.OnLoadingStateChangedListener) {
        onLoadingStateChangedListener.setOuterListener(listener)
    }

    fun stopLoading() {
        val isView = checkableView
        if (isView is NearLoadingSwitch) {
            // This does not reset isLoading directly; the flag clears only when the switch reports
            // onStopLoading.
            isView.stopLoading()
        }
    }

    private inner class Listener : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // A refused value is undone. For example, if the user switches on and the change is
            // refused, the button is set back to false and the external listener receives false.
            if (!callChangeListener(isChecked)) {
                buttonView.isChecked = !isChecked
                if (checkedStateChangeListener != null) {
                    checkedStateChangeListener!!.onCheckedChanged(buttonView, !isChecked)
                }
                return
            }

            // Only an accepted value is stored on the preference before the external listener is
            // told.
            setChecked(isChecked)
            if (checkedStateChangeListener != null) {
                checkedStateChangeListener!!.onCheckedChanged(buttonView, isChecked)
            }
        }
    }

	private inner class InternalChangedListener : NearLoadingSwitch.OnLoadingStateChangedListener {

        /**
         * Only one outer listener is held, and each setOuterListener call replaces it.
         */
        private var mListener: NearLoadingSwitch.OnLoadingStateChangedListener? = null

        override fun onStartLoading() {
            // The flag is set before forwarding, so the outer listener already sees isLoading() as
            // true.
            isLoading = true

            if (mListener != null) {
                mListener!!.onStartLoading()
            }
        }

        override fun onStopLoading() {
            isLoading = false

            if (mListener != null) {
                mListener!!.onStopLoading()
            }
        }

        internal fun setOuterListener(listener: NearLoadingSwitch.OnLoadingStateChangedListener) {
            mListener = listener
        }
    }
}
