package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.brandlanding.view.BrandLandingActivity;

import io.branch.referral.BranchError;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** What a deep-link session hands the app: a referral to sign up with, and the path to open. */
@RunWith(RobolectricTestRunner.class)
public class BranchSessionHandlerTest {

    private static BaseActivity activity() {
        return Robolectric.buildActivity(BrandLandingActivity.class).get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static JSONObject referralLink() throws Exception {
        return new JSONObject()
                .put("referal_code", "ASHA10")
                .put("sp", "whatsapp")
                .put("$og_url", "https://example.com/r/ASHA10")
                .put("$android_deeplink_path", "hotels/101");
    }

    @Test
    public void aReferralLinkStoresTheCodeWithItsParamsAndKeepsThePathToOpen() throws Exception {
        boolean[] completed = {false};
        JSONObject params = referralLink();

        BranchSessionHandler.onSessionInitialized(activity(), () -> completed[0] = true, params, null);

        assertTrue(completed[0]);
        await(() -> "hotels/101".equals(AppPreferences.getPendingBranchDeepLink()) && AppPreferences.getReferralParam() != null);
        assertEquals("ASHA10", AppPreferences.getReferralCode());
        assertEquals(params.toString(), AppPreferences.getReferralParam());
        assertEquals("hotels/101", AppPreferences.getPendingBranchDeepLink());
    }

    @Test
    public void aSessionThatEndedInAnErrorIsDroppedWhole() throws Exception {
        boolean[] completed = {false};

        BranchSessionHandler.onSessionInitialized(activity(), () -> completed[0] = true, referralLink(), new BranchError("timed out"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(completed[0]);
        assertTrue(StringUtils.isEmpty(AppPreferences.getReferralCode()));
        assertTrue(StringUtils.isEmpty(AppPreferences.getPendingBranchDeepLink()));
    }
}
