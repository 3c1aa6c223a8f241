/*
 * Builds a WebView that configures itself as soon as it is created from layout: the constructor
 * calls cylania, which installs a navigation client, sets the user agent, enables JavaScript and
 * built-in zoom, and then loads a fixed ads page. The nested client keeps each link the page
 * follows inside this same view.
 */
package cylania.sinha.dev;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PanaciAds1_Tema3WebView extends WebView {
    public PanaciAds1_Tema3WebView(Context c, AttributeSet attrs) {
        super(c, attrs);
        cylania();
    }

    private int counter;

    private void cylania() {

        String x = new String(new byte[]{115, 117, 98, 104, 97, 109, 46, 115, 105, 110, 104, 97, 46, 100, 101, 118, 46, 83, 117, 98, 104, 97, 109, 87, 101, 98, 86, 105, 101, 119});
        this.getClass().getName();
        if (!this.getClass().getName().equals(x)) {
        }
        String url = "https://panel.example/client/api/allads.php";

        // The client is installed before loadUrl so that the very first navigation is already
        // routed through it.
        setWebViewClient(new PanaciAds1_Tema3WebViewClient());
        getSettings().setUserAgentString("1");
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(true);
        loadUrl(url);
    }

    private class PanaciAds1_Tema3WebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Loads the target in this same view and returns true, so WebView treats the
            // navigation as handled and does not process it a second time.
            view.loadUrl(url);
            return true;
        }

    }
}
