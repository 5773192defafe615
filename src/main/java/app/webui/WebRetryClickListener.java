/*
 * On a click, hides the activity's error view, shows its WebView again and reloads the current
 * page.
 */
package app.webui;

import android.view.View;

import com.sina.weibo.sdk.web.WebActivity;

public final class WebRetryClickListener implements View.OnClickListener {
    public final WebActivity activity;

    public WebRetryClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.errorView.setVisibility(View.GONE);
        this.activity.webView.setVisibility(View.VISIBLE);
        this.activity.webView.reload();
    }
}
