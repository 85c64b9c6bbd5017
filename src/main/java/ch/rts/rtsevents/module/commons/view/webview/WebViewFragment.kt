/*
 * Shows a web page inside a fragment, reading the URL, an optional title and an optional
 * JavaScript snippet from the fragment arguments. The binding is inflated once and kept across
 * view recreation. setupWebView installs clients that drive a progress bar and inject the snippet
 * after each page finishes, then loads the URL. The activity-scoped bridge view model carries
 * share requests in and title updates out. Back presses first walk the web history and then pop
 * the navigation stack, while the lifecycle callbacks forward pause, resume, state saving and
 * destruction to the WebView.
 */
package ch.rts.rtsevents.module.commons.view.webview

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import ch.rts.rtsevents.module.analytics.RtsEventsAnalyticsClient
import ch.rts.rtsevents.module.commons.R
import ch.rts.rtsevents.module.commons.databinding.FragmentWebviewBinding
import ch.rts.rtsevents.module.commons.model.Colors
import ch.rts.rtsevents.module.commons.viewmodel.navigation.NestedNavigationBridgeViewModel

class WebViewFragment : Fragment() {

    private lateinit var binding: FragmentWebviewBinding

    private val bridge: NestedNavigationBridgeViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding is reused when the view is recreated, for example on return from the back
        // stack, so the same WebView keeps its page and history, and setupWebView runs once per
        // fragment instance.
        if (!this::binding.isInitialized) {
            binding = FragmentWebviewBinding.inflate(inflater).apply {
                lifecycleOwner = this@WebViewFragment
                colors = Colors.getInstance()
            }.also { b ->
                setupWebView(b.webview)
            }
        }

        // Restores the web history written by saveState in onSaveInstanceState.
        savedInstanceState?.let { bundle ->
            binding.webview.restoreState(bundle)
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The !! throws a NullPointerException when the argument is absent or is not a String.
        val url = (requireArguments()[ARGS_WEB_URL] as? String)!!
        RtsEventsAnalyticsClient.getInstance().trackPageView("WebContent", url)

        // getContentIfNotHandled hands out each event once, so re-observing after view recreation
        // does not reopen the chooser. The page URL is shared as plain text.
        bridge.onRequestShareContent.observe(
                viewLifecycleOwner,
                Observer { event ->

                    event.getContentIfNotHandled()?.let {
                        ShareCompat.IntentBuilder.from(requireActivity())
                                .setChooserTitle(getString(R.string.share))
                                .setType("text/plain")
                                .setText(url)
                                .startChooser()
                    }

                }
        )

        // keep track of back button for webview navigation
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is bound to viewLifecycleOwner and is removed when the view is
            // destroyed.
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    private fun setupWebView(webView: WebView) {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // onPageStarted makes the bar indeterminate, and the first progress callback
                // switches it to determinate. If the bar still shows 100 from a finished load, it
                // is made indeterminate again before the new value, such as 10, is set.
                if (binding.progressWebviewLoading.isIndeterminate) {
                    binding.progressWebviewLoading.isIndeterminate = false
                }
                if (binding.progressWebviewLoading.progress == 100) {
                    binding.progressWebviewLoading.isIndeterminate = true
                }

                binding.setLoadingProgress(newProgress)
            }
        }

        webView.settings.javaScriptEnabled = true

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                binding.progressWebviewLoading.isIndeterminate = true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // The arguments are read on every finished page, so the snippet runs again after
                // each in-page navigation.
                val injectableJs = requireArguments()[ARGS_INJECTABLE_JS] as? String
                injectableJs?.also { js ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(js) { v ->
                            Log.i(TAG, "Injected JS result: $v")
                        }
                    } else {
                        // On older releases the snippet is wrapped in a self-invoking function and
                        // run through a javascript: URL, which gives no result back.
                        webView.loadUrl("javascript:(function() {$js})()")
                    }
                }
            }
        }

        // read the url to show from the fragment's stored arguments
        (requireArguments()[ARGS_WEB_URL] as? String)?.let { url ->
            webView.loadUrl(url)
        } ?: run {
            // url not found, terminate the fragment
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The WebView and its timers are resumed here to match the calls in onPause. pauseTimers and
     * resumeTimers act on all WebViews in the process.
     */
    override fun onResume() {
        super.onResume()

        binding.webview.onResume()
        binding.webview.resumeTimers()

        (requireArguments()[ARGS_PAGE_TITLE] as? String)?.let { title ->
            bridge.requestUpdateTitle(title)
        }
    }

    override fun onPause() {
        super.onPause()

        binding.webview.onPause()
        binding.webview.pauseTimers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Writes the WebView back/forward history into the fragment state so that onCreateView can
        // restore it.
        binding.webview.saveState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Destruction happens here rather than in onDestroyView because the binding and its
        // WebView outlive individual views.
        binding.webview.destroy()
    }

    companion object {
        private const val TAG = "WebViewFragment"

        /**
         * key to optionally retrieve at run-time (from inside [onResume]).
         */
        const val ARGS_PAGE_TITLE = "key_page_title"

        /**
         * key to retrieve at runtime (from inside [onCreateView]). The string value is the URL.
         */
        const val ARGS_WEB_URL = "key_web_url"

        /**
         * key to optionally retrieve at runtime (from inside [onPageFinished]). The string value is
         * the JS snippet to be injected into the current [WebView].
         */
        const val ARGS_INJECTABLE_JS = "key_injectable_js"
    }
}
