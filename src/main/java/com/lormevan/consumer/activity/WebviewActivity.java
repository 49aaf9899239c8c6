/*
 * Hosts a WebView that loads a URL from the intent, a notification's web URL, or preloaded HTML.
 * It can require login first, and it offers a JavaScript bridge to the app's own pages. onCreate
 * reads the extras; if login is required and the user is a guest, it starts a LoginInterceptor and
 * returns. On success the access token is saved as a header in the intent and the activity is
 * recreated, so onCreate runs again with that header. Otherwise it configures the settings, web
 * client, bridge and chrome client, and calls loadUrl, which may route the link in-app and finish.
 * The web client's redirected flag lets exitWebView and openHotel act only once until onResume
 * clears it.
 */
package com.lormevan.consumer.activity;

import androidx.databinding.DataBindingUtil;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Notification;
import com.lormevan.consumer.auth.interceptors.LoginInterceptor;
import com.lormevan.consumer.auth.model.AuthMessageModel;
import com.lormevan.consumer.core.api.model.BaseUser;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.core.ga.models.GaDimensionParcel;
import com.lormevan.consumer.webview.BaseWebClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import unnamed.ActivityWebviewBinding;
import unnamed.AnalyticsFacade;
import unnamed.ApiEndpoints;
import unnamed.AppConfigHolder;
import unnamed.AppUtils;
import unnamed.AuthCallback;
import unnamed.AuthTokenProvider;
import unnamed.BackgroundExecutor;
import unnamed.AppPartnerInfoProvider;
import unnamed.BottomNavConfigFactory;
import unnamed.BottomNavSelection;
import unnamed.BottomNavTabMapper;
import unnamed.CountryInfo;
import unnamed.DeepLinkHandler;
import unnamed.DeepLinkHelper;
import unnamed.ErrorReporter;
import unnamed.FileChooserChromeClient;
import unnamed.HotelIntentBuilder;
import unnamed.JsonUtils;
import unnamed.LoginFlowFactory;
import unnamed.NotificationIntentFactory;
import unnamed.SessionManager;
import unnamed.ShareHelper;
import unnamed.StringUtils;
import unnamed.WebEventTracker;

public class WebviewActivity extends Hilt_WebviewActivity implements AuthCallback {
    public ActivityWebviewBinding binding;
    public FileChooserChromeClient chromeClient;
    /**
     * Maps bottom-nav keys such as "yo" to tabs and tab indexes.
     */
    public BottomNavTabMapper converter = new BottomNavTabMapper();
    public LoginInterceptor loginInterceptor;
    public BaseWebClient webClient;
    public boolean fromBottomNav;
    /**
     * Headers sent with the load, read from the "additional_http_headers" extra; null when that
     * extra is absent.
     */
    public HashMap<String, String> additionalHeaders;
    public String screenName = null;
    /**
     * Action strings the page reports through updateToResultList; being a set, repeated actions
     * are kept once and handled once in exitWebView.
     */
    public Set<String> resultList;

    /**
     * Used as the download listener: the URL is handed to an ACTION_VIEW intent, started only when
     * at least one installed activity resolves it.
     */
    private void openExternalApp(String url, String userAgent,
            String contentDisposition, String mimetype,
            long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);
        if (list.size() > 0) {
            startActivity(intent);
        }

    }

    @Override
    public void onAuthStart() {
    }

    @Override
    public void onAuthSuccess(User user) {
        // Stores the token header in this activity's intent, where onCreate reads
        // "additional_http_headers" after recreate().
        putAccessTokenHeader();
        recreate();
    }

    /**
     * Adds email, mobile and user_id from the session user to the query. For example, ".../p?a=1"
     * becomes ".../p?a=1&email=...&mobile=...&user_id=42". It is only called after
     * shouldAppendLoginDetails has confirmed a logged-in user.
     */
    public final Uri appendUserParams(Uri uri) {
        BaseUser baseUser = SessionManager.getInstance().getUser();
        Uri resultUri = uri.buildUpon()
                .appendQueryParameter("email", baseUser.email)
                .appendQueryParameter("mobile", baseUser.phone)
                .appendQueryParameter("user_id", String.valueOf(baseUser.id))
                .build();
        return resultUri;

    }

    /**
     * "playandwin" gets its own login message; null, empty or any other value gets the default
     * one.
     */
    public final AuthMessageModel getAuthMessage(String uriString) {
        if (!StringUtils.isEmpty(uriString)) {
            if ("playandwin".equals(uriString)) {
                return LoginFlowFactory.INSTANCE.getPlayAndWinMessage();
            }
        }
        return LoginFlowFactory.INSTANCE.getDefaultMessage("Roomly");
    }

    /**
     * Only the "playandwin" page runs full screen. This must run before setContentView, because
     * Android requires requestWindowFeature to be called before content is added.
     */
    public final void enableFullscreen(String uriString) {
        if (StringUtils.isEmpty(uriString)) {
            return;
        }
        if (!uriString.equals("playandwin")) {
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideSystemUi(uriString);
    }

    /**
     * Sticky immersive mode hides the navigation bar; onResume calls this again so the bars stay
     * hidden after the user returns.
     */
    public final void hideSystemUi(String uriString) {
        if (StringUtils.isEmpty(uriString)) {
            return;
        }
        if (!uriString.equals("playandwin")) {
            return;
        }

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
    }

    /**
     * Finishes on an empty URL. It then lets the deep-link handler take the link unless the intent
     * says it was already handled. If the handler takes it, the activity finishes; otherwise the
     * URL gets login details and a default utm_source before loading.
     */
    public final void loadUrl(String url, String preloadDataString,
            boolean isDeeplinkAlreadyHandled,
            boolean isWebLink, String host) {
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        Uri uri = Uri.parse(url);
        // The page is loaded here unless the link is handled as an in-app deep link
        boolean loadInWebView = isDeeplinkAlreadyHandled;

        if (!isDeeplinkAlreadyHandled) {
            // A true result from the handler means the link was opened in-app, so nothing is
            // loaded here and the activity finishes below.
            loadInWebView = !DeepLinkHandler.handleDeepLinkSimple(context, uri);
        }

        if (loadInWebView) {
            // Any exception while reading the query or the session user is swallowed, and the page
            // loads with the URL as built up to that point.
            try {
                String utm_source = uri.getQueryParameter("utm_source");

                if (shouldAppendLoginDetails(uri)) {
                    uri = appendUserParams(uri);
                    url = uri.toString();
                }
                // The utm_source parameter is added only when the page set none. It is built from
                // uri, so any user params appended above are kept, giving for example
                // "...&user_id=42&utm_source=android_app".
                if (TextUtils.isEmpty(utm_source)) {
                    url = uri.buildUpon().appendQueryParameter("utm_source", "android_app")
                            .build().toString();
                }
            } catch (Exception e) {
            }


            // The headers are registered on the WebView and also passed with this load.
            if (additionalHeaders != null && additionalHeaders.size() > 0) {
                for (Map.Entry<String, String> entry : additionalHeaders.entrySet()) {
                    binding.webView.addHeader(entry.getKey(), entry.getValue());
                }
                loadContent(url, preloadDataString, isWebLink, additionalHeaders, host);
            } else {
                loadContent(url, preloadDataString, isWebLink, null, host);
            }
        } else {
            finish();
        }
    }

    /**
     * Preloaded HTML takes precedence and is loaded as base64 with the URL as its base. For web
     * links on the two listed hosts, the target is percent-encoded into that host's weblink URL;
     * other hosts load the URL unchanged.
     */
    public final void loadContent(String url, String preloadDataString,
            boolean isWebLink, HashMap<String, String> additionalHeaders, String host) {
        if (preloadDataString != null) {
            binding.webView.loadDataWithBaseURL(url, preloadDataString,
                    "text/html", "base64", null);
            return;
        }
        if (isWebLink) {
            if ("www.stays-one.example".equalsIgnoreCase(host)) {
                url = "https://www.stays-one.example/weblink?url=" + Uri.encode(url);
            } else if ("www.holiday-homes.example".equalsIgnoreCase(host)) {
                url = "https://www.holiday-homes.example/weblink?variant=b&url=" + Uri.encode(url);
            }
        }
        binding.webView.loadUrl(url, additionalHeaders);
    }

    /**
     * Passes the analytics category, action, URL and dimensions from the intent to the web client.
     * It needs webClient to exist, so it runs at the end of onCreate.
     */
    public final void sendGaData(Intent intent) {
        String gaCategory = intent.getStringExtra("ga_category");
        String gaAction = intent.getStringExtra("ga_action");
        String gaUrl = intent.getStringExtra("ga_url");
        GaDimensionMap gaDimensionMap = GaDimensionParcel.fromIntent(intent);
        webClient.setGaData(gaCategory, gaAction, gaUrl, gaDimensionMap);
    }

    /**
     * The bottom nav is set up only for the "yo" and "assist" pages. When the page was not opened
     * from the bottom nav, the selected tab is set to the one mapped from "yo".
     */
    public final void setupNavigation(Intent intent) {
        fromBottomNav = intent.getBooleanExtra("from_bottom_nav", false);
        this.setFromBottomNav(fromBottomNav);
        String uriString = intent.getStringExtra("uri");
        if (("yo").equals(uriString)
                || ("assist").equals(uriString)) {
            if (!fromBottomNav) {
                BottomNavSelection.selectedId = new BottomNavTabMapper().getTab("yo");
            }
            binding.bottomNav.setup(new BottomNavConfigFactory().create(this), converter.getTabIndex("yo") >= 0);
        }
    }

    /**
     * An empty title leaves the toolbar as it was. A title shows the toolbar, moves the WebView
     * down by the status bar height, and makes the back icon act as back.
     */
    public final void setupToolbar(String title) {
        if (!StringUtils.isEmpty(title)) {
            binding.toolbar.setVisibility(View.VISIBLE);
            final FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) binding.webView.getLayoutParams();

            params.setMargins(0, AppUtils.getStatusBarHeight(this), 0, 0);
            binding.toolbar.setTitle(title);
            binding.toolbar.setNavigationTypeBack();
            binding.toolbar.setNavigationClickListener(this::onBackPressed);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebSettings(WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /**
     * All three conditions must hold: the host matches the pattern, the user is logged in, and
     * login_details is true. The pattern accepts the first three domains or any subdomain of them,
     * but only the last domain exactly. Following Android's getBooleanQueryParameter,
     * login_details "false" or "0" counts as false, any other value as true, and a missing one
     * defaults to false.
     */
    public final boolean shouldAppendLoginDetails(Uri uri) {
        String host = uri.getHost();
        boolean validHost = !StringUtils.isEmpty(host)
                && host.matches(".*[.]stays-one\\.example$|^stays-one\\.example$|.*[.]stays-two\\.example$|^stays-two\\.example$|.*[.]hotels-three\\.example$|^hotels-three\\.example$|^platform-four\\.example$");
        boolean isUserLoggedIn = SessionManager.isUserLoggedIn();
        boolean isLoginKeywordGranted = uri.getBooleanQueryParameter("login_details", false);
        return validHost && isUserLoggedIn && isLoginKeywordGranted;
    }

    /**
     * This activity is the callback: success recreates the activity with the token header, and
     * failure finishes it.
     */
    public final void startLoginInterceptor(AuthCallback authCallback, String uriString) {
        loginInterceptor = new LoginInterceptor.LoginInterceptorBuilder()
                .setActivity(this)
                .setAuthMessageModel(getAuthMessage(uriString))
                .setAuthMode(2)
                .setCallback(authCallback)
                .build();
        loginInterceptor.start();
    }

    /**
     * Replaces any earlier headers with a map holding only access_token.
     */
    public final void putAccessTokenHeader() {
        HashMap<String, String> httpHeaders = new HashMap<>();
        httpHeaders.put("access_token", AuthTokenProvider.getAccessToken());
        getIntent().putExtra("additional_http_headers", httpHeaders);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 carries the chrome client's file-chooser result. A picker result with
        // several URIs wins over the camera photo path. On cancel or failure an empty array is
        // still delivered, which completes the page's pending file request, and the callback is
        // then cleared.
        if (requestCode == 1) {
            ArrayList<Uri> results = new ArrayList<>();
            if (resultCode == RESULT_OK) {
                if(CountryInfo.hasMultipleResults(data)) {
                    results.addAll(CountryInfo.getResultUris(data));
                }
                else if (null != chromeClient.getCameraPhotoPath()) {
                    results.add(Uri.parse(chromeClient.getCameraPhotoPath()));
                    chromeClient.setCameraPhotoPath(null);
                }
            }

            Uri[] files = new Uri[results.size()];
            for (int i = 0; i < files.length; i++) {
                files[i] = results.get(i);
            }
            if (null != chromeClient.getFilePathCallback()) {
                chromeClient.getFilePathCallback().onReceiveValue(files);
            }
            chromeClient.setFilePathCallback(null);

        } else {
            // Other results go to the login interceptor, which exists only if onCreate took the
            // login branch.
            super.onActivityResult(requestCode, resultCode, data);
            if (loginInterceptor == null) {
                // loginInterceptor not created
                return;
            }
            loginInterceptor.onActivityResult(resultCode, requestCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        resultList = new HashSet<>();
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Called before setContentView, which requestWindowFeature inside enableFullscreen
        // requires.
        enableFullscreen(intent.getStringExtra("uri"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        additionalHeaders =
                (HashMap<String, String>) intent.getSerializableExtra(
                        "additional_http_headers");
        // Stays visible until the chrome client reports progress above 30.
        binding.progressView.setVisibility(View.VISIBLE);

        final boolean isDeeplinkHandled = intent.getBooleanExtra("deep_link_handled", false);
        final boolean isWebLink = intent.getBooleanExtra("is_weblink", false);
        final boolean isInAppLaunch = intent.getBooleanExtra("in_app_launch", false);
        final boolean isLoginReq = intent.getBooleanExtra("is_login_req", false);

        final String host = intent.getStringExtra("host");
        final String uriString = intent.getStringExtra("uri");

        // This returns before the WebView is configured; the auth callback later either recreates
        // the activity or finishes it.
        if (isLoginReq && SessionManager.getInstance().isGuest()) {
            startLoginInterceptor(this, uriString);
            return;
        }

        setupNavigation(intent);
        screenName = intent.getStringExtra("screen_name");

        WebSettings webSettings = binding.webView.getSettings();
        configureWebSettings(webSettings);


        webClient = new BaseWebClient(this, binding.progressView, isDeeplinkHandled, isInAppLaunch);
        binding.webView.setWebViewClient(webClient);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webClient.setBookingSource(intent.getStringExtra("booking_source"));

        String url;
        String preloadDataString = null;

        // A notification intent supplies only a web URL; preloaded HTML is read only from ordinary
        // intents.
        if (NotificationIntentFactory.isNotificationIntent(intent)) {
            Notification notification = intent.getParcelableExtra(Notification.TAG);
            url = (notification != null) ? notification.webUrl : null;
        } else {
            url = intent.getStringExtra("url");
            preloadDataString = intent.getStringExtra("preload_html_data");
        }
        // The bridge is registered before the first load, so it is in place when that page runs,
        // and only for URLs that isAppPage accepts.
        if (isAppPage(url)) {
            binding.webView.addJavascriptInterface(new JsBridge(), "Android");
        }
        if (isValidWebUrl(url)) {
            loadUrl(url, preloadDataString, isDeeplinkHandled, isWebLink, host);
        } else {
            // finish() does not return, so the rest of onCreate still runs after it.
            finish();
        }

        chromeClient = createChromeClient(binding.progressView);
        binding.webView.setWebChromeClient(chromeClient);

        binding.webView.setDownloadListener((url1, userAgent, contentDisposition, mimetype, contentLength) -> {
            openExternalApp(url1, userAgent, contentDisposition, mimetype, contentLength);
        });

        setupToolbar(intent.getStringExtra("toolbar_title"));

        sendGaData(intent);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history, and only leaves the activity when there
        // is none.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Failures in the WebView's own pause are reported and do not crash the activity.
            binding.webView.onPause();
        } catch (Throwable t) {
            ErrorReporter.instance.logException(t);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getIntent() != null) {
            String uriString = getIntent().getStringExtra("uri");
            hideSystemUi(uriString);
        }
        if (webClient != null) {
            // Clearing the flag lets exitWebView and openHotel act again after the user comes
            // back, for example from a hotel opened by openHotel.
            webClient.setRedirected(false);
        }
        try {
            binding.webView.onResume();
        } catch (Throwable t) {
            ErrorReporter.instance.logException(t);
        }
    }

    @Override
    public void recreate() {
        super.recreate();
    }

    @Override
    public void onAuthFailure(String fragmentCode) {
        finish();
    }

    @Override
    public void initToolbar() {
        //no-op
    }

    public final FileChooserChromeClient createChromeClient(final View progressView) {
        // This chrome client also serves the file chooser that onActivityResult answers.
        return new FileChooserChromeClient(this) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The spinner is hidden once progress passes 30, not at 100.
                if (newProgress > 30) {
                    progressView.setVisibility(View.GONE);
                }
            }
        };
    }

    public final boolean isValidWebUrl(String url) {
        // The scheme check is a case-sensitive prefix test; "HTTPS:" or a relative path fails it.
        return !StringUtils.isEmpty(url) && (url.startsWith("http:") || url.startsWith("https:"));
    }

    /** The JavaScript bridge is only for the app's own pages: its web hosts over https, and its API server's. */
    public final boolean isAppPage(String url) {
        // The API base must be followed by "/", so a host that only starts with the base URL's
        // text is not accepted.
        return isValidWebUrl(url) && ((url.startsWith("https:") && DeepLinkHelper.isAppDeepLink(Uri.parse(url)))
                || url.startsWith(ApiEndpoints.getBaseUrl() + "/"));
    }

    @Override
    public String getScreenName() {
        if (screenName != null) {
            return screenName;
        }
        return "Web View";
    }

    public class JsBridge {
        public ShareHelper shareHelper = new ShareHelper(WebviewActivity.this);

        /**
         * One type string, compared without case, goes to the dedicated method below; every other
         * type goes to AnalyticsFacade with the parsed JSON object.
         */
        private void trackEvent(final String json, String type, String event) {
            JSONObject jsonObject = JsonUtils.toJsonObject(json);
            if (type.equalsIgnoreCase("Moengage")) {
                logMoengageEvents(event, json);
            } else {
                AnalyticsFacade fFacade = new AnalyticsFacade();
                fFacade.logEvent(type, event, jsonObject);
            }
        }

        @JavascriptInterface
        public void exitWebView() {
            for (String s : resultList) {
                switch (s) {
                    case "bookingChangedSuccessfully":
                        AppPartnerInfoProvider.handleBookingChanged(s);
                        break;
                }
            }
            if (webClient.isRedirected()) {
                return;
            }
            webClient.setRedirected(true);
            finish();
        }

        @JavascriptInterface
        public void shareLink(String message, String deepLink) {
            if (StringUtils.isEmpty(deepLink)) {
                return;
            }
            Bundle extras = new Bundle();
            extras.putString("shared_message", message);
            DeepLinkHandler.handleDeepLinkWithBundle(WebviewActivity.this, Uri.parse(deepLink), extras);
        }

        @JavascriptInterface
        public void navigateToDeeplink(String deeplink) {
            if (!StringUtils.isEmpty(deeplink)) {
                DeepLinkHandler.handleDeepLinkSimple(WebviewActivity.this, Uri.parse(deeplink));
            }
        }

        @JavascriptInterface
        public void shareUsingAppId(String appId, String message, String emailSubject) {
            if (StringUtils.isEmpty(appId) || StringUtils.isEmpty(message)) {
                return;
            }
            shareHelper.shareViaApp(appId, "", message, message, emailSubject);
        }


        @JavascriptInterface
        @SuppressLint("SourceLockedOrientationActivity")
        public void changeWebOrientation(String orientation) {
            // Any value other than "LANDSCAPE", compared without case, gives portrait.
            if (orientation.equalsIgnoreCase("LANDSCAPE")) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        /**
         * Tracks an event sent from the web page.
         *
         * @param type     event type, "Moengage" events go to logMoengageEvents
         * @param category event name
         * @param json     event data as JSON
         */
        @JavascriptInterface
        public void logAnalyticEvents(final String type, final String category, final String json) {
            // A null in any argument drops the event; otherwise tracking runs on
            // BackgroundExecutor rather than on the bridge thread.
            if (category == null) {
                return;
            }
            if (json == null) {
                return;
            }
            if (type == null) {
                return;
            }
            BackgroundExecutor.getInstance().execute(() -> trackEvent(json, type, category));
        }

        @Deprecated
        @JavascriptInterface
        public void onPageOpenOrModified(final String attrName, final String attrValue) {
            // Forwards the attribute to WebEventTracker on BackgroundExecutor.
            BackgroundExecutor.getInstance().execute(() -> {
                sendAnalytics(attrName, attrValue);
            });
        }

        public static void sendMoengage(String eventName, String json) {

            WebEventTracker.instance.logMoengageEvent(eventName, json);
        }

        public static void sendAnalytics(String event,String json){

            WebEventTracker.instance.logPageAttribute(event,json);
        }

        @JavascriptInterface
        public void logMoengageEvents(final String eventName, final String json) {
            BackgroundExecutor.getInstance().execute(() -> {
                sendMoengage(eventName, json);

            });
        }

        @JavascriptInterface
        public String isAppAvailable(String packageName) {
            return String.valueOf(AppUtils.getAppInfo(packageName) != null);
        }

        @JavascriptInterface
        public boolean isAppAvailableBoolean(String packageName) {
            return AppUtils.getAppInfo(packageName) != null;
        }

        @JavascriptInterface
        public void openHotel(int hotelId) {
            if (webClient.isRedirected()) {
                return;
            }
            webClient.setRedirected(true);

            Intent intent = new HotelIntentBuilder(context)
                    .setHotelId(hotelId)
                    .setScreenName(getScreenName())
                    .setSource("Web Page")
                    .build();

            startActivity(intent);
        }

        @JavascriptInterface
        public void updateToResultList(String action) {
            resultList.add(action);
        }

    }
}
