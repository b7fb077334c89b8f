// Stand-in for AdvancedWebView (delight-im): a WebView that reports page finished / error to its listener.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdvancedWebView extends WebView {
    /** Listener: e = page finished, c = page error; a (page started), b and d are not reported. */
    public interface a {
        void a(String url, Bitmap favicon);

        void b(String url, String suggestedFilename, String mimeType, long contentLength,
                String contentDisposition, String userAgent);

        void c(int errorCode, String description, String failingUrl);

        void d(String url);

        void e(String url);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** onActivityResult: no file chooser is opened, so there is nothing to deliver. */
    public void c(int requestCode, int resultCode, Intent intent) {
    }

    /** setListener */
    public void d(Activity activity, final a listener) {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                listener.e(url);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                listener.c(errorCode, description, failingUrl);
            }
        });
    }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed
                ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
}
