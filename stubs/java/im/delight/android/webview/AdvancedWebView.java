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
    /** Only page finished and page error are reported. */
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                String contentDisposition, String userAgent);

        void onPageError(int errorCode, String description, String failingUrl);

        void onExternalPageRequest(String url);

        void onPageFinished(String url);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        // Unlike the library, whose constructor enables JavaScript, DOM storage and other
        // settings, this stub leaves the WebView's default settings.
        super(context, attrs);
    }

    /** No file chooser is opened, so there is nothing to deliver. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void setListener(Activity activity, final Listener listener) {
        // The activity argument is ignored here; the library keeps it to open file choosers and
        // deliver their results.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                listener.onPageFinished(url);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                listener.onPageError(errorCode, description, failingUrl);
            }
        });
    }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed
                ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
}
