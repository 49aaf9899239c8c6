package com.lormevan.consumer.standin;

import static org.junit.Assert.fail;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import org.robolectric.Shadows;
import unnamed.ApiEndpoints;
import unnamed.BaseRequestManager;

/**
 * Test helper: runs ApiStandInServer on a free local port around each test and points the app's base URL
 * (and, when given, its API key) at it; at the end it cancels the requests still unanswered, so no answer reaches the next test.
 */
public class ApiStandInRule extends ExternalResource {
    private static final String KEY_PROPERTY = "lormevan.key.oyo_api_key";
    private final String apiKey;
    public ApiStandInServer server;

    public ApiStandInRule(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    protected void before() throws IOException {
        if (apiKey != null) {
            System.setProperty(KEY_PROPERTY, apiKey);
        }
        server = new ApiStandInServer(Paths.get("stubs/api-server/api-data.json"), apiKey);
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.start(0));
    }

    @Override
    protected void after() {
        BaseRequestManager.cancelRunning();
        server.stop();
        System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY);
        System.clearProperty(KEY_PROPERTY);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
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
}
