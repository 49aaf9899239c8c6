package com.lormevan.consumer.softcheckin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.softcheckin.model.SoftCheckInInitData;
import com.lormevan.consumer.softcheckin.view.SingleFrameContainerActivity;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.SessionManager;

/** The single-frame screen that a soft check-in link opens, with the check-in screen in its frame. */
@RunWith(RobolectricTestRunner.class)
public class SingleFrameContainerActivityTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    @Before
    public void signIn() {
        User user = new User();
        user.id = 1;
        user.accessToken = "t0k";
        SessionManager.getInstance().saveUser(user, "test");
        // the device has already answered the location prompt that home asks for on resume
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void signOut() {
        SessionManager.getInstance().saveUser(null, "test");
    }

    private static SingleFrameContainerActivity open(String frameType, SoftCheckInInitData data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleFrameContainerActivity.class)
                .putExtra("frame_type", frameType)
                .putExtra("soft_check_in_data", data);
        SingleFrameContainerActivity activity = Robolectric.buildActivity(SingleFrameContainerActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent next(Class<? extends Activity> screen, Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ApiStandInRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The texts that the screen shows, laid out on a phone-sized window. */
    private static List<String> shownTexts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void anotherFrameTypeOrMissingCheckInDataClosesTheScreen() {
        assertTrue(open("wizard_plus_base_frame", new SoftCheckInInitData("B-1001", false)).isFinishing());
        assertTrue(open("soft_check_in_frame", null).isFinishing());
    }

    @Test
    public void theSoftCheckInLinkShowsTheStayAndItsLockedRewardsAndCheckingInUnlocksThem() throws InterruptedException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookingsite.example/softCheckIn?bookingId=BK1001"))
                .setPackage("com.lormevan.consumer");
        Intent home = next(LauncherActivity.class, view);
        Intent screen = next(HomeActivityV2.class, home);
        assertEquals(SingleFrameContainerActivity.class.getName(), screen.getComponent().getClassName());
        SingleFrameContainerActivity activity = Robolectric.buildActivity(SingleFrameContainerActivity.class, screen).setup().get();
        ApiStandInRule.await(() -> activity.findViewById(R.id.lock_unlock_button) != null);

        List<String> texts = shownTexts(activity);
        assertTrue(texts.toString(), texts.contains("Tech Park Inn"));
        assertTrue(texts.toString(), texts.contains("Check-in 10 Jan 2027"));
        assertTrue(texts.toString(), texts.contains("Check in to unlock your rewards"));
        assertTrue(texts.toString(), texts.contains("A free breakfast tomorrow"));
        TextView button = activity.findViewById(R.id.lock_unlock_button);
        assertEquals("Check in now", button.getText().toString());

        button.performClick();
        ApiStandInRule.await(() -> "Checked in: rewards unlocked".equals(button.getText().toString()));
        assertFalse(button.isEnabled());
    }

    @Test
    public void aStayThatIsOverCannotBeCheckedIn() throws InterruptedException {
        SingleFrameContainerActivity activity = open("soft_check_in_frame", new SoftCheckInInitData("BK1000", false));
        ApiStandInRule.await(() -> activity.findViewById(R.id.lock_unlock_button) != null);
        TextView button = activity.findViewById(R.id.lock_unlock_button);
        assertEquals("Check in now", button.getText().toString());

        button.performClick();
        ApiStandInRule.await(() -> button.getVisibility() != View.VISIBLE);
        assertTrue(shownTexts(activity).contains("Pink City Stay"));
    }
}
