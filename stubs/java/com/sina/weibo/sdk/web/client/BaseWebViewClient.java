// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which no registry serves:
// the web page's client; closeWeb() leaves the page.
package com.sina.weibo.sdk.web.client;

import android.app.Activity;
import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
    private final Activity activity;

    public BaseWebViewClient(Activity activity) {
        this.activity = activity;
    }

    public void closeWeb() {
        activity.finish();
    }
}
