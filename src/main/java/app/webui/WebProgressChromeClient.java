/*
 * Mirrors WebView load progress on the activity's progress bar, showing the bar while loading and
 * hiding it at 100. Title updates get only the default handling.
 */
package app.webui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sina.weibo.sdk.web.WebActivity;

public final class WebProgressChromeClient extends WebChromeClient {
    public final WebActivity activity;

    public WebProgressChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        this.activity.progressBar.setProgress(newProgress);
        // INVISIBLE keeps the bar's layout space, so the page does not shift when the bar hides.
        if (newProgress == 100) {
            this.activity.progressBar.setVisibility(View.INVISIBLE);
        } else {
            this.activity.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String s) {
        super.onReceivedTitle(view, s);
    }
}
