/*
 * Hosts a preference list inside an activity by placing a PreferenceFragmentCompat subclass into a
 * given container and forwarding lookup, list-view and divider calls to it.
 * addPreferencesFromResource must run before any forwarding method, because it creates the
 * fragment the others read. Once the fragment's activity is created, the fragment calls the host's
 * abstract hook back.
 */
package com.heytap.nearx.uikit.nearactivity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.XmlRes
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import androidx.recyclerview.widget.RecyclerView

abstract class NearBasePreferenceActivity : AppCompatActivity() {
    /**
     * Assigned only in addPreferencesFromResource; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBaseFragment: InnerPreferenceFragment

    /**
     * @param preferencesResId 解析的 xml 文件
     * @param containerId PreferenceFragmentCompat 要插入的 id
     */
    fun addPreferencesFromResource(
        @XmlRes preferencesResId: Int,
        containerId: Int
    ) {
        mBaseFragment = InnerPreferenceFragment()
        // commitNow runs the transaction synchronously, so the fragment is attached before the
        // next line inflates preferences into it.
        supportFragmentManager.beginTransaction().replace(containerId, mBaseFragment).commitNow()
        mBaseFragment.addPreferencesFromResource(preferencesResId)
    }

    fun findPreference(key: String): Preference? {
        return mBaseFragment.findPreference(key)
    }

    fun getListView(): RecyclerView {
        return mBaseFragment.getListView()
    }

    fun getPreferenceScreen(): PreferenceScreen? {
        return mBaseFragment.getPreferenceScreen()
    }

    fun setDivider(divider: Drawable?) {
        mBaseFragment.setDivider(divider)
    }

    fun setDividerHeight(height: Int) {
        mBaseFragment.setDividerHeight(height)
    }

    /**
     * 如果你的 activity 需要获取到 PreferenceFragmentCompat 的实例，则需要重写该回调。
     * 该方法调用与： [androidx.fragment.app.Fragment.onActivityCreated]
     */
    abstract fun onCreateFragmentViewForActivity()

    class InnerPreferenceFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(
            savedInstanceState: Bundle?,
            rootKey: String?
        ) {
            // Preferences are added in onCreate or by the hosting activity
        }

        // This callback is what drives onCreateFragmentViewForActivity on the host, after the
        // fragment's views exist.
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            // The cast assumes the host is a NearBasePreferenceActivity; any other host throws
            // ClassCastException.
            activity?.let {
                (it as NearBasePreferenceActivity).onCreateFragmentViewForActivity()
            }
        }


        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // Only a fragment created with arguments inflates here; the activity's own path
            // creates it without arguments and inflates afterwards.
            arguments?.let {
                val resId = it.getInt("res_id")
                addPreferencesFromResource(resId)
            }
        }

        override fun onCreateRecyclerView(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            savedInstanceState: Bundle?
        ): RecyclerView {
            val recyclerView = super.onCreateRecyclerView(inflater, parent, savedInstanceState)
            // The scrollbar is hidden, and the overscroll effect shows even when the list is
            // shorter than the screen.
            recyclerView.isVerticalScrollBarEnabled = false
            recyclerView.overScrollMode = View.OVER_SCROLL_ALWAYS
            return recyclerView
        }
    }

}
