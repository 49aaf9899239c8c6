package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Records the bodies of the requests that the page's script reports (through the "RequestInspection"
 * bridge), so the web client can read what was sent to a URL.
 */
public final class RequestInspector {

    private final Map<String, String> bodies = new HashMap<>();

    public RequestInspector(WebView webView) {
        webView.addJavascriptInterface(this, "RequestInspection");
    }

    @JavascriptInterface
    public synchronized void recordRequest(String url, String body) {
        bodies.put(url, body);
    }

    /** The body last sent to the URL, or null; it is read once. */
    public synchronized Result intercept(String url) {
        String body = bodies.remove(url);
        return body == null ? null : new Result(body);
    }

    public static final class Result {
        private final String body;

        Result(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }

        /** Runs the script in the page; an empty script runs nothing. */
        public static void evaluate(WebView webView, String script) {
            if (!StringUtils.isEmpty(script)) {
                webView.evaluateJavascript(script, null);
            }
        }
    }
}
