/*
 * On a click, closes the web page through the given WebActivity's webViewClient.
 */
package app.webui;

import android.view.View;

import com.sina.weibo.sdk.web.WebActivity;

public final class WebBackClickListener implements View.OnClickListener {
    public final WebActivity activity;

    public WebBackClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.webViewClient.closeWeb();
    }
}
