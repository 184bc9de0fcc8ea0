/*
 * Looks up which WebExtFragment class serves a style name through StyleRegister, and reads the
 * host FragmentActivity from that fragment's Style annotation. It also resolves a drawable from a
 * theme attribute, and sets or clears the light status bar flag on an activity's window. The
 * methods keep no state of their own and can be called in any order.
 */
package com.heytap.webview.extension.utils

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import com.heytap.webview.extension.activity.DefaultStyleFragment
import com.heytap.webview.extension.activity.Style
import com.heytap.webview.extension.activity.StyleRegister
import com.heytap.webview.extension.fragment.WebExtFragment

object FragmentUtil {

    fun defaultFragmentClass(): Class<out WebExtFragment> {
        // When nothing is registered under "default", DefaultStyleFragment is returned instead, so
        // this never yields null.
        return StyleRegister.INSTANCE.`getFragment$lib_webext_release`("default") ?: DefaultStyleFragment::class.java
    }

    /**
     * Unlike defaultFragmentClass, this returns null for a style that has nothing registered.
     */
    fun findFragmentClass(style: String): Class<out WebExtFragment>? {
        return StyleRegister.INSTANCE.`getFragment$lib_webext_release`(style)
    }


    /**
     * 查找注解指定的 Activity
     */
    fun getActivityClass(fragmentClass: Class<out WebExtFragment>): Class<out FragmentActivity>? {
        val style = fragmentClass.getAnnotation(Style::class.java)
        val aClass = style?.activity?.java
        // The annotated class is checked against FragmentActivity before the unchecked cast below,
        // so a class that is not an activity gives null.
        if (aClass != null && FragmentActivity::class.java.isAssignableFrom(aClass)) {
            return aClass as Class<out FragmentActivity>
        }
        return null
    }

    /**
     * 根据属性id，获取对应的 Drawable
     */
    fun getAttrDrawable(context: Context?, attrId: Int): Drawable? {
        context?.let { context ->
            val typedArray = context.obtainStyledAttributes(intArrayOf(attrId))
            val typedValue = typedArray.peekValue(0)
            var drawable: Drawable? = null
            // A value still of type TYPE_ATTRIBUTE was not resolved, and a resourceId of 0 names
            // no resource, so both cases leave the result null.
            if (null != typedValue && typedValue.type != TypedValue.TYPE_ATTRIBUTE) {
                val id = typedValue.resourceId
                if (id != 0) {
                    drawable = AppCompatResources.getDrawable(context, id)
                }
            }
            // The typed array is recycled on every path, including when no drawable is found.
            typedArray.recycle()
            return drawable
        }
        return null
    }

    /**
     * 修改状态栏为深色和浅色模式
     * 只支持 @TargetApi(Build.VERSION_CODES.M)
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun setStatusBarModel(activity: Activity?, lightStatusBar: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // android 6.0以下不支持修改模式
            return
        }
        activity?.window?.also {
            if (lightStatusBar) {
                //设置状态栏黑色字体
                it.decorView.systemUiVisibility =
                    it.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                // Returning here skips the clearing branch, which ANDs with the inverted flag so
                // that other visibility flags are kept.
                return
            }
            //恢复状态栏白色字体
            it.decorView.systemUiVisibility =
                it.decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR).inv()
        }
    }
}
