package com.lormevan.consumer.standin;

import static org.junit.Assert.fail;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormevan.consumer.activity.GenericPermissionActivity;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.network.okhttp.HttpRequest;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import io.reactivex.subjects.PublishSubject;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ApiEndpoints;
import unnamed.AppConfigHolder;
import unnamed.BackgroundExecutor;
import unnamed.BaseRequestManager;
import unnamed.EventBus;
import unnamed.SessionManager;
import unnamed.TaskManager;
import unnamed.VersionConfigManager;

/**
 * Test helper: runs ApiStandInServer on a free local port around each test and points the app's base URL
 * (and, when given, its API key) at it, after running the Compose work an earlier test left, dropping its screens' broadcast receivers and signing out its user; at the end it cancels the requests still unanswered and waits for the network threads, so no answer reaches the next test, and leaves the next test a fresh background pool and event bus, and a city list that loads when asked.
 */
public class ApiStandInRule extends ExternalResource {
    private static final String KEY_PROPERTY = "lormevan.key.oyo_api_key";
    private final String apiKey;
    public ApiStandInServer server;
    private int userId;
    private String userToken;
    private String[] userPhone;

    public ApiStandInRule(String apiKey) {
        this.apiKey = apiKey;
    }

    /** The same rule, with the user signed in (signIn) before each test. */
    public ApiStandInRule signedIn(int id, String token) {
        userId = id;
        userToken = token;
        return this;
    }

    /** The same rule, with the data file's user of that phone signed in (signInAs) before each test. */
    public ApiStandInRule signedIn(String countryCode, String phone) {
        userPhone = new String[] {countryCode, phone};
        return this;
    }

    @Override
    protected void before() throws ReflectiveOperationException, IOException {
        if (Looper.getMainLooper() != null) {
            runComposePendingWork();
            freshLocalBroadcasts();
            // Each test starts, as a new install would, with nobody signed in and no app config: the singletons outlive a test.
            SessionManager.getInstance().saveUser(null, "test");
            AppConfigHolder.getInstance().setLazyInitResponse(null);
        }
        if (apiKey != null) {
            System.setProperty(KEY_PROPERTY, apiKey);
        }
        server = new ApiStandInServer(Paths.get("stubs/api-server/api-data.json"), apiKey);
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.start(0));
        if (userToken != null) {
            signIn(userId, userToken);
        }
        if (userPhone != null) {
            signInAs(userPhone[0], userPhone[1]);
        }
    }

    @Override
    protected void after() {
        if (Looper.getMainLooper() != null) {
            SessionManager.getInstance().saveUser(null, "test");
        }
        freshBackgroundPool();
        BaseRequestManager.cancelRunning();
        server.stop();
        awaitNetworkThreads();
        freshEventBus();
        freshCityLoad();
        System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY);
        System.clearProperty(KEY_PROPERTY);
    }

    /**
     * Cancels the app's calls still on OkHttp's threads and waits (five seconds at most) until those threads are done:
     * an answer that they post to the main looper after Robolectric has emptied it would reach the next test's screens.
     */
    private static void awaitNetworkThreads() {
        if (Looper.getMainLooper() == null) {
            return;
        }
        try {
            Field client = HttpRequest.class.getDeclaredField("CLIENT");
            client.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) client.get(null)).dispatcher();
            dispatcher.cancelAll();
            long end = System.currentTimeMillis() + 5_000;
            while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The next test gets a background pool of its own (in the same TaskManager, which screens and singletons keep), as a
     * new process would: home's bottom-widget rule waits on a
     * pool thread until its feedback load ends, and a load whose answer was left on the emptied main looper never
     * ends, so each such test would keep one of the pool's threads. The old pool's queued work is dropped: run once
     * a kept thread frees, it would act on the next test's server (a payment page's order refresh). It ends before the
     * test's requests are cancelled, and before the new pool is set: its running work may still start requests (a page's
     * loaded details fetch its coupons), and work that it hands on is dropped rather than run in the next test.
     */
    private static void freshBackgroundPool() {
        try {
            Field instance = BackgroundExecutor.class.getDeclaredField("instance");
            instance.setAccessible(true);
            TaskManager tasks = (TaskManager) instance.get(null);
            if (tasks == null || Looper.getMainLooper() == null) {
                return;
            }
            Field background = TaskManager.class.getDeclaredField("background");
            background.setAccessible(true);
            ThreadPoolExecutor old = (ThreadPoolExecutor) background.get(tasks);
            old.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
            old.shutdownNow();
            old.awaitTermination(5, TimeUnit.SECONDS);
            background.set(tasks, background.get(new TaskManager()));
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The next test gets an event bus of its own, as a new process would: a screen that a test left open keeps its
     * subscription (the payment page listens for WeChat's answers), and would act on the next test's events.
     */
    private static void freshEventBus() {
        try {
            Field events = EventBus.class.getDeclaredField("events");
            events.setAccessible(true);
            events.set(EventBus.INSTANCE, PublishSubject.create().toSerialized());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The app's city list (CitiesManager, one for the JVM) loads again when next asked: a load that the test's end cut
     * off never answers, and would count as running for good.
     */
    private static void freshCityLoad() {
        if (Looper.getMainLooper() == null) {
            return;
        }
        try {
            Field loading = CitiesManager.class.getDeclaredField("isLoading");
            loading.setAccessible(true);
            loading.setBoolean(CitiesManager.get(), false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The test gets a local broadcast manager of its own (LocalBroadcastManager, one for the JVM), as a new process would:
     * an earlier test's screens are never destroyed and keep their receivers, and would act on this test's broadcasts
     * (each home left open fetches its page again when the launcher's settings come in, and shows its sheets over this
     * test's screens).
     */
    private static void freshLocalBroadcasts() throws ReflectiveOperationException {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Compose's main dispatcher (AndroidUiDispatcher.Main, one for the JVM) posts its work once and
     * marks it posted until it has run, and asks the Choreographer for a frame once until that frame
     * comes; Robolectric empties the main looper between tests, so work posted or a frame asked for
     * as an earlier test's Compose screens went away is lost and the mark stays: no Compose content
     * composes again. Its pending work and frame run here.
     */
    private static void runComposePendingWork() throws ReflectiveOperationException {
        Object dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain()
                .get(kotlin.coroutines.ContinuationInterceptor.Key);
        Field callback = dispatcher.getClass().getDeclaredField("dispatchCallback");
        callback.setAccessible(true);
        ((Choreographer.FrameCallback) callback.get(dispatcher)).doFrame(System.nanoTime());
    }

    /** The first text view under the view (itself included) that shows the text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Adds the Compose nodes under the node (itself included) that show a text, in order. */
    public static void textNodes(SemanticsNode node, List<SemanticsNode> found) {
        if (text(node) != null) {
            found.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            textNodes(child, found);
        }
    }

    /** The first text that the Compose node shows, or null. */
    public static String text(SemanticsNode node) {
        Object texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return texts == null || ((List<?>) texts).isEmpty() ? null : String.valueOf(((List<?>) texts).get(0));
    }

    /** A showing dialog that the condition holds for, or null: screens that a test left behind (home) may show their own sheets after it. */
    public static Dialog shownDialog(Predicate<Dialog> condition) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && condition.test(d)).findFirst().orElse(null);
    }

    /** Whether the app has sent the local broadcast since this call (await it). */
    public static BooleanSupplier localBroadcast(String action) {
        boolean[] sent = {false};
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent[0] = true;
            }
        }, new IntentFilter(action));
        return () -> sent[0];
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no answer from the stand-in");
            }
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static <T> T await(LiveData<T> data) throws InterruptedException {
        await(() -> data.getValue() != null);
        return data.getValue();
    }

    /** Signs the phone's user in at the stand-in by OTP (users/otp, users/login): the access token that it issued. */
    public String signInByOtp(String countryCode, String phone) throws IOException {
        return otpLogin(countryCode, phone).get("access_token").getAsString();
    }

    /**
     * Signs the phone's user in at the stand-in by OTP and saves the user that it answered, as the sign-in screen does;
     * the device has already answered the location prompt, as for signIn.
     */
    public User signInAs(String countryCode, String phone) throws IOException {
        User user = User.newInstance(otpLogin(countryCode, phone).toString());
        signIn((int) user.id, user.accessToken);
        SessionManager.getInstance().saveUser(user, "test");
        return user;
    }

    private JsonObject otpLogin(String countryCode, String phone) throws IOException {
        JsonObject request = new JsonObject();
        request.addProperty("country_code", countryCode);
        request.addProperty("phone", phone);
        post("users/otp", request);
        request.addProperty("code", server.otpSentTo(countryCode, phone));
        return post("users/login", request);
    }

    private JsonObject post(String path, JsonObject body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiEndpoints.getBaseUrl() + "/api/v2/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (apiKey != null) {
            connection.setRequestProperty("x-api-key", apiKey);
        }
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** The version config (and A/B data) of a new app process: the launcher loads it again. */
    public static void newVersionConfig() {
        VersionConfigManager.instance = null;
        VersionConfigManager.abData = null;
        VersionConfigManager.abConfigString = null;
    }

    /** Saves the signed-in user; the device has already answered the location prompt that home asks for on resume. */
    public static void signIn(int id, String token) {
        User user = new User();
        user.id = id;
        user.accessToken = token;
        SessionManager.getInstance().saveUser(user, "test");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Opens the notification permission screen that the caller started for its result, taps the nudge's Allow and gives
     * the user's answer (PackageManager.PERMISSION_GRANTED or _DENIED) to the permission that it asks for.
     */
    public static void answerNotificationNudge(Activity caller, int answer) {
        GenericPermissionActivity screen = Robolectric.buildActivity(GenericPermissionActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that the started screen moves on to, once the stand-in has answered its requests. */
    public static Intent next(Class<? extends Activity> screen, Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
