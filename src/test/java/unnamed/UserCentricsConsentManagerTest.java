package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.lormevan.consumer.home.v2.model.ConsentStatus;
import com.lormevan.consumer.home.v2.model.ExternalSdk;
import com.lormevan.consumer.home.v2.model.SdkStates;
import com.usercentrics.sdk.v2.settings.data.UsercentricsService;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UserCentricsConsentManagerTest {

    private static void idleMainUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void consentsGivenInTheDialogReachTheListenerAndTheWebCookies() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<SdkStates> told = new AtomicReference<>();
        UserCentricsConsentManager manager = new UserCentricsConsentManager();
        manager.initialize(activity.getApplication(), states -> {
            if (states != null) {
                told.set(states);
            }
        });
        idleMainUntil(() -> UiRegistry.getInstance().f() != null);
        // The setting's services, as the consent service delivers them.
        UiRegistry.getInstance().f().a().add(new UsercentricsService("ocv9HNX_g", "Facebook SDK"));
        UiRegistry.getInstance().f().a().add(new UsercentricsService("87JYasXPF", "Firebase"));

        manager.displayDialog(activity);
        idleMainUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainUntil(() -> told.get() != null);
        assertEquals(2, told.get().getList().size());
        assertEquals(new ConsentStatus(ExternalSdk.SDK.Facebook, true), told.get().getList().get(0));

        CountDownLatch fetched = new CountDownLatch(1);
        Map<String, Boolean> cookies = new LinkedHashMap<>();
        manager.fetchConsentStatus(map -> {
            cookies.putAll(map);
            fetched.countDown();
            return Unit.INSTANCE;
        });
        assertTrue(fetched.await(5, TimeUnit.SECONDS));
        Map<String, Boolean> expected = new LinkedHashMap<>();
        expected.put("Facebook SDK", true);
        expected.put("Firebase", true);
        assertEquals(expected, cookies);
        idleMainUntil(AppPreferences::isUserInteractionConsentStatus);
    }
}
