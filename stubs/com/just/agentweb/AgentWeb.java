// Stand-in for AgentWeb, which no registry here serves: a JavaScript-enabled WebView in the parent; the default indicator
// is a thin ProgressBar child over its top edge, following onProgressChanged and hidden at 100.
package com.just.agentweb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

@SuppressWarnings("deprecation")
public class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) { this.webView = webView; }

    public static Builder with(Activity activity) { return new Builder(activity); }

    public WebView getWebView() { return webView; }

    public AgentWeb ready() { return this; }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private boolean indicator;
        private android.webkit.WebViewClient client = new android.webkit.WebViewClient();

        Builder(Activity activity) { this.activity = activity; }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator() { indicator = true; return this; }

        public Builder setWebViewClient(WebViewClient client) { this.client = client; return this; }

        public AgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(client);
            if (indicator) {
                ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                int height = Math.round(3 * activity.getResources().getDisplayMetrics().density);
                // The bar goes inside the WebView and the WebView straight into the parent here;
                // AgentWeb instead puts the WebView and its indicator in a frame layout of its own
                // and adds that layout to the parent.
                webView.addView(bar, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override public void onProgressChanged(WebView view, int progress) {
                        bar.setProgress(progress);
                        bar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
                    }
                });
            }
            if (parent != null) parent.addView(webView, params);
            return new AgentWeb(webView);
        }
    }
}
