/*
 * Hosts web content in the library's built-in toolbar style and handles the "open", "close" and
 * "title" page calls. The host activity, captured on attach, acts as a fragment stack: "open"
 * pushes a new fragment onto it or starts a new activity through the router, and "close" pops from
 * it. The toolbar title follows titles the page reports, unless a title was given in the arguments
 * read in onCreate.
 */
package com.heytap.webview.extension.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.heytap.nearx.uikit.widget.NearToolbar
import com.heytap.webview.extension.fragment.WebExtFragment
import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.JsApiObject
import com.heytap.webview.extension.jsapi.common.executor.InnerOpenExecutor
import com.heytap.webview.extension.utils.FragmentUtil

/**
 * 库内原始样式的 Fragment, 不建议继承使用, 建议继承[com.heytap.webview.extension.fragment.WebExtFragment]自行实现样式。
 *
 * 若使用时请在子类实现
 * ```
 * @JsApi(method = "open")
 * fun open(jsApiObject: JsApiObject, callback: IJsApiCallback) {
 * super.open(jsApiObject, callback)
 * }
 *
 * @JsApi(method = "close")
 * fun close(jsApiObject: JsApiObject, callback: IJsApiCallback) {
 * super.close(jsApiObject, callback)
 * }
 *
 * @JsApi(method = "title")
 * fun title(jsApiObject: JsApiObject, callback: IJsApiCallback) {
 * super.title(jsApiObject, callback)
 * }
 * ```
 */
open class BaseStyleFragment : WebExtFragment() {
    /**
     * Set in onCreate; while true, titles from the page never replace the toolbar title.
     */
    private var titleSetByUser = false
    protected var toolbar: NearToolbar? = null
    /**
     * Set in onAttach, so reading it or isTop earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var fragmentHost: IFragmentHostInterface
        private set

    protected val isTop: Boolean
        get() = this === fragmentHost.top()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host activity implements
        // IFragmentHostInterface.
        fragmentHost = context as IFragmentHostInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (null != arguments) {
            val title = arguments.getString("DefaultStyle.title")?.trim()
            // The title is trimmed first, so "  " becomes "" and counts as not set; with no
            // arguments the flag stays false.
            titleSetByUser = !TextUtils.isEmpty(title)
        }
    }

    override fun onReceivedTitle(title: String?) {
        // Both page title events and the "title" call land here, and a null or empty title leaves
        // the toolbar unchanged.
        if (!titleSetByUser && !TextUtils.isEmpty(title)) {
            toolbar?.title = title
        }
    }

    /**
     * 默认实现打开 url
     *
     * @param jsApiObject 参数
     * @param callback    返回结果回调
     */
    @JsApi(method = "open")
    open fun open(jsApiObject: JsApiObject, callback: IJsApiCallback) {
        // When the fragment is detached, it returns before the callback is ever called.
        val context = activity ?: return
        InnerOpenExecutor(this, jsApiObject, callback).onNetworkUri {
            uri,
            style,
            bundle
            ->
            //获取新的fragment
            var fragmentClass: Class<out WebExtFragment>? = FragmentUtil.findFragmentClass(style)
            // An unknown or missing style falls back to the default fragment class.
            if (fragmentClass == null) {
                fragmentClass = FragmentUtil.defaultFragmentClass()
            }
            //获取新的跳转的Activity
            val newActivityClass = FragmentUtil.getActivityClass(fragmentClass)
            // A new activity is started when the "main" flag is true or the target activity
            // differs from the current one; for example, main=false with a null activity class
            // pushes the fragment onto this host instead.
            if (jsApiObject.getBoolean("main", false) || !fit(newActivityClass, context)) {
                val router = WebExtRouter()
                    .setUri(uri)
                    .addExt(bundle)
                    .setFragment(fragmentClass, newActivityClass
                            ?: WebExtActivity::class.java)
                router.startUrl(context)
            } else {
                val builder = WebExtFragment.Builder()
                    .addBundle(bundle)
                    .setUri(uri)
                val newFragment: WebExtFragment = builder.build(context, fragmentClass)
                fragmentHost.push(newFragment)
            }
        }
            .execute()
    }

    /**
     * 是否适合
     * @param newActivityClass 新 activity
     * @param context activity 上下文
     * @return 是否适合在原 activity 上替换 fragment
     */
    internal fun fit(newActivityClass: Class<out FragmentActivity>?, context: FragmentActivity): Boolean {
        // A null class also counts as a fit, meaning no dedicated activity is needed.
        return null == newActivityClass || newActivityClass == context.javaClass
    }

    /**
     * 默认实现关闭 Fragment
     *
     * @param jsApiObject 参数
     * @param callback    返回结果回调
     */
    @JsApi(method = "close")
    open fun close(jsApiObject: JsApiObject, callback: IJsApiCallback) {
        val type = jsApiObject.getString("type")
        // Matching ignores case, so "ALL" also clears the stack; any other value, including null,
        // pops only this fragment.
        if ("all".equals(type, ignoreCase = true)) {
            fragmentHost.popAll()
        } else {
            fragmentHost.pop(this)
        }
        callback.success()
    }

    /**
     * 默认实现设置标题
     *
     * @param jsApiObject 参数
     * @param callback    返回结果回调
     */
    @JsApi(method = "title")
    open fun title(jsApiObject: JsApiObject, callback: IJsApiCallback) {
        val title = jsApiObject.getString("title")
        // This goes through the same check as page titles, so a title given in the arguments wins
        // over this call.
        onReceivedTitle(title)
        callback.success()
    }

    /**
     * 设置状态栏
     *
     * @param isLightStatus 是否为亮色模式
     */
    protected fun setStatusBarModel(isLightStatus: Boolean) {
        FragmentUtil.setStatusBarModel(activity, isLightStatus)
    }

    protected fun showHomeAsUpIndicator(show: Boolean) {
        if (show) {
            // The icon comes from the activity theme's homeAsUpIndicator attribute.
            toolbar?.navigationIcon =
                FragmentUtil.getAttrDrawable(activity, android.R.attr.homeAsUpIndicator)
        } else {
            toolbar?.navigationIcon = null
        }
    }
}
