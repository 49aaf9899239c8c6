/*
 * Shows a web login page inside an activity. onCreate needs a "webview_security_key" extra that
 * StringUtils.isEmpty does not reject and a URL from "url_string" that UrlUtils.processUrl does
 * not turn into null; otherwise it finishes. When both are present it sets up the WebView and
 * passes page handling to an AuthWebViewClient, which shares the progress bar, and it shows a
 * titled toolbar only when a title is supplied. The hardware back key steps back through the
 * WebView's history before normal activity handling. Each resume calls setRedirected(false) on the
 * client.
 */
package com.lormevan.consumer.social_login

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.lormevan.consumer.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityWebviewBinding
import unnamed.AppUtils
import unnamed.AuthWebViewClient
import unnamed.ResourceUtils
import unnamed.StringUtils
import unnamed.UrlUtils

@AndroidEntryPoint
class AuthWebViewActivity : Hilt_AuthWebViewActivity() {

    companion object

    private lateinit var binding: ActivityWebviewBinding
    /**
     * Nullable because onCreate can finish before the client is built; the safe call in onResume
     * then skips it.
     */
    private var webClient: AuthWebViewClient? = null


    override fun getScreenName() = "AuthV2 Web View"

    /**
     * This calls onBackPressed directly, so the toolbar's navigation icon leaves the screen
     * without checking WebView history the way onKeyDown does.
     */
    private fun navigateBack() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityWebviewBinding>(this, R.layout.activity_webview)
        val extras = intent.extras
        val webViewSecurityKey = extras?.getString("webview_security_key", "")
        // Only whether this key is present is checked here, and the early return skips all WebView
        // setup.
        if (StringUtils.isEmpty(webViewSecurityKey)) {
            finish()
            return
        }

        binding.progressBar.visibility = View.VISIBLE
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.domStorageEnabled = true

        webClient = AuthWebViewClient(
            this,
            binding.progressBar,
            false
        )
        binding.webView.webViewClient = webClient as AuthWebViewClient
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.userAgentString = "Chrome/56.0.0.0 Mobile"
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        val urlString= UrlUtils.processUrl(intent.getStringExtra("url_string"))
        if (urlString != null) {
            binding.webView.loadUrl(urlString)
        } else {
            finish()
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Hides the bar once progress passes 80: a value of 81 hides it, while 80 leaves
                // it showing.
                if (newProgress > 80) {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        val titleText:String? = if(!StringUtils.isEmpty(intent.getStringExtra("toolbar_title"))) {
            binding.toolbar.visibility=View.VISIBLE
            // The cast requires the toolbar's parent to be a LinearLayout, and the top margin is
            // set to the action bar height.
            val param=binding.toolbar.layoutParams as LinearLayout.LayoutParams
            param.setMargins(0, AppUtils.getActionBarHeight(this), 0, 0)
            intent.getStringExtra("toolbar_title")
        } else null
        if(titleText!=null) {
            binding.toolbar.setTitle(titleText)
            binding.toolbar.setNavigationClickListener {
                navigateBack()
            }
        }
    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key is consumed only when the WebView has a previous page; otherwise the default
            // key handling runs.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        webClient?.setRedirected(false)
    }
}
