// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which no registry serves:
// its web page activity: a WebView under a progress bar, with an error view (tap to retry) in place of a page
// that failed; loads the URL it is started with. The app's helpers in app/webui use its fields.
package com.sina.weibo.sdk.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sina.weibo.sdk.web.client.BaseWebViewClient;

public class WebActivity extends Activity {
    public ProgressBar progressBar;
    public View errorView;
    public WebView webView;
    public BaseWebViewClient webViewClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        root.addView(progressBar, new LinearLayout.LayoutParams(-1, (int) (3 * getResources().getDisplayMetrics().density)));
        FrameLayout content = new FrameLayout(this);
        root.addView(content, new LinearLayout.LayoutParams(-1, 0, 1f));
        webView = new WebView(this);
        content.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        TextView retry = new TextView(this);
        retry.setText("网络出错，点击重试");
        retry.setGravity(Gravity.CENTER);
        retry.setVisibility(View.GONE);
        errorView = retry;
        content.addView(retry, new FrameLayout.LayoutParams(-1, -1));
        webViewClient = new BaseWebViewClient(this) {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    webView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        };
        webView.setWebViewClient(webViewClient);
        setContentView(root);
        if (getIntent().getData() != null) webView.loadUrl(getIntent().getData().toString());
    }
}
