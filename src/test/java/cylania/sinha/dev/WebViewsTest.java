/*
 * Robolectric tests check that two WebView subclasses, built on a real Activity, load a fixed
 * panel page and set the user agent, JavaScript and zoom controls. They also check that the
 * WebViewClient handles each link by loading it in the same view. A shared helper asserts these
 * after construction, and a third test overrides loadUrl to record the setup seen at load time.
 */
package cylania.sinha.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Compares the last loaded URL before calling shouldOverrideUrlLoading, because that call
     * replaces it with the link.
     */
    private void check(WebView view, String page) {
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        WebSettings settings = view.getSettings();
        assertEquals("1", settings.getUserAgentString());
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getBuiltInZoomControls());
        String link = "https://panel.example/next.php";
        // True means the client handles the link itself, and the next line confirms the view
        // loaded it.
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, link));
        assertEquals(link, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void allAdsViewOpensItsPanel() {
        check(new PanaciAds1_Tema3WebView(activity, Robolectric.buildAttributeSet().build()), "https://panel.example/client/api/allads.php");
    }

    @Test
    public void sportsViewOpensItsPanel() {
        check(new PanaciAds2_Tema3WebView(activity, Robolectric.buildAttributeSet().build()), "https://panel.example/client/api/sports.php");
    }

    /**
     * Joins user agent, JavaScript flag and client presence, so "1", true and true give
     * "1truetrue".
     */
    private static String setupAtLoad(WebView view) {
        return view.getSettings().getUserAgentString() + view.getSettings().getJavaScriptEnabled() + (view.getWebViewClient() != null);
    }

    @Test
    public void viewsLoadTheirPanelOnlyOnceSetUp() {
        StringBuilder seen = new StringBuilder();
        // This anonymous subclass catches the load made during construction, so nothing is really
        // loaded.
        new PanaciAds1_Tema3WebView(activity, null) {
            @Override
            public void loadUrl(String url) {
                seen.append(setupAtLoad(this));
            }
        };
        new PanaciAds2_Tema3WebView(activity, null) {
            @Override
            public void loadUrl(String url) {
                seen.append(setupAtLoad(this));
            }
        };
        // Two copies of "1truetrue" are expected, so the load calls happen twice in total and each
        // one sees the finished setup.
        assertEquals("1truetrue1truetrue", seen.toString());
    }
}
