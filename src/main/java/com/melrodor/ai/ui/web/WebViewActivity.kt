/*
 * Shows one web page in a WebView, taking the address from the "url" extra or, when that is empty,
 * from the integer "linkState" extra. initData resolves the address into filePath and sets the
 * title State on the view model, then passes the address to webViewLoad. The layout gets that view
 * model through BR.state and a BindClickAdapter through BR.adapter, whose finishPage closes the
 * activity.
 */
package com.melrodor.ai.ui.web

import android.webkit.WebSettings
import android.webkit.WebView
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityWebViewBinding
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.State

class WebViewActivity : BaseActivity<WebViewActivity.WebViewViewModel, ActivityWebViewBinding>() {

    private fun getLinkState(): Int? {
        // getInt gives -1 when the key is absent, and the call gives null when the intent has no
        // extras. initData sends both cases to its else branch.
        return intent.extras?.getInt("linkState", -1)
    }

    private fun getUrl(): String {
        // Missing extras and a missing key both give an empty string, which initData treats as
        // having no explicit url.
        return intent.extras?.getString("url", "") ?: ""
    }

    /**
     * Set by initData before the page is loaded.
     */
    private var filePath: String? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_web_view, BR.state, mViewModel)
            .addBindingParam(BR.adapter, object : BindClickAdapter {

                override fun finishPage() {
                    finish()
                }
            })
    }

    override fun initData() {
        if (getUrl().isEmpty()) {
            // Without an explicit url, linkState picks one of the built-in pages
            when (getLinkState()) {
                1 -> {
                    filePath = "http://static.app.example/guide/html/course.html"
                    mViewModel.titleContent.set("教程")
                }
                2 -> {
                    filePath = Constants.USER_AGREEMENT
                    mViewModel.titleContent.set("用户协议")
                }
                4 -> {
                    filePath = Constants.VIP_PRIVACY_POLICY
                    mViewModel.titleContent.set("会员服务协议")
                }
                else -> {
                    filePath = Constants.PRIVACY_POLICY
                    mViewModel.titleContent.set("隐私政策")
                }
            }
        } else {
            // An explicit url takes priority over linkState, and it always gets the same title as
            // linkState 1.
            filePath = getUrl()
            mViewModel.titleContent.set("教程")
        }

        // Both branches above assign filePath, so the load is reached on every call.
        filePath?.let {
            webViewLoad(mBinding.webview, it)
        }
    }

    class WebViewViewModel : BaseViewModel() {

        /**
         * Title text for the bound layout, written by initData before the page loads.
         */
        var titleContent: State<String> = State<String>()
    }

    override fun initView() {
    }

    override fun providerVMClass(): Class<WebViewViewModel> {
        return WebViewViewModel::class.java
    }

    /**
     * Turns on JavaScript, zoom, database storage and DOM storage, and turns off file access from
     * the page and from file URLs, before loading the address.
     */
    fun webViewLoad(mWebView: WebView, filePath: String) {
        val mWebSettings: WebSettings? = mWebView.settings
        mWebSettings?.javaScriptEnabled = true
        mWebSettings?.allowFileAccess = false
        mWebSettings?.allowFileAccessFromFileURLs = false
        mWebSettings?.allowUniversalAccessFromFileURLs = false
        mWebSettings?.setSupportZoom(true) //支持缩放
        mWebSettings?.databaseEnabled = true
        mWebSettings?.domStorageEnabled = true //设置可以使用localStorage

        mWebView.loadUrl(filePath)
    }
}
