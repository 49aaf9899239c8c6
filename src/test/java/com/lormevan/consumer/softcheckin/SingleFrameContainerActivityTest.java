package com.lormevan.consumer.softcheckin;

import static com.lormevan.consumer.standin.ApiStandInRule.find;
import static com.lormevan.consumer.standin.ApiStandInRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.softcheckin.model.SoftCheckInInitData;
import com.lormevan.consumer.softcheckin.view.SingleFrameContainerActivity;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;


/** The single-frame screen that a soft check-in link opens, with the check-in screen in its frame. */
@RunWith(RobolectricTestRunner.class)
public class SingleFrameContainerActivityTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null).signedIn(1, "t0k");

    private static SingleFrameContainerActivity open(String frameType, SoftCheckInInitData data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleFrameContainerActivity.class)
                .putExtra("frame_type", frameType)
                .putExtra("soft_check_in_data", data);
        SingleFrameContainerActivity activity = Robolectric.buildActivity(SingleFrameContainerActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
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

    /** The device stands at the given position (GPS). */
    private static void standAt(double lat, double lng) {
        android.location.LocationManager manager = (android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    @Test
    public void theSoftCheckInLinkShowsTheStayAndItsLockedRewardsAndCheckingInAtTheHotelUnlocksThem() throws InterruptedException {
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
        assertTrue(texts.toString(), texts.contains("A free breakfast tomorrow"));
        assertTrue(texts.toString(), texts.contains("Are you at the hotel?"));
        TextView button = activity.findViewById(R.id.lock_unlock_button);
        assertEquals("Rewards locked", button.getText().toString());

        standAt(18.592, 73.74);
        activity.findViewById(R.id.cta_button).performClick();
        ApiStandInRule.await(() -> "Checked in: rewards unlocked".equals(button.getText().toString()));
        assertFalse(shownTexts(activity).contains("Check in here"));
        assertTrue(shownTexts(activity).contains("Check out by 11:00 AM on 12 Jan 2027"));
        assertTrue(shownTexts(activity).contains("Which room are you in?"));
        assertTrue(shownTexts(activity).contains("Classic room"));
        find(activity.getWindow().getDecorView(), "Confirm room").performClick();
        assertEquals("Type your room number first", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.number_edit_text)).setText("204");
        find(activity.getWindow().getDecorView(), "Confirm room").performClick();
        ApiStandInRule.await(() -> shownTexts(activity).contains("Room 204"));
        // the reloaded page's stay section, under the hotel's name, still lists the room and dates
        List<String> reloaded = shownTexts(activity);
        assertEquals(List.of("Tech Park Inn", "1", "Classic room", "2", "Check-in 10 Jan 2027"),
                reloaded.subList(reloaded.indexOf("Tech Park Inn"), reloaded.indexOf("Tech Park Inn") + 5));
    }


    @Test
    public void aCheckInNeedsTheDevicesPositionAtTheHotel() throws InterruptedException {
        SingleFrameContainerActivity activity = open("soft_check_in_frame", new SoftCheckInInitData("BK1002", false));
        ApiStandInRule.await(() -> activity.findViewById(R.id.lock_unlock_button) != null);
        assertTrue(shownTexts(activity).contains("Check in here"));

        activity.findViewById(R.id.cta_button).performClick();
        assertEquals("Turn on your location to check in", ShadowToast.getTextOfLatestToast());

        standAt(18.592, 73.74);
        activity.findViewById(R.id.cta_button).performClick();
        ApiStandInRule.await(() -> ShadowToast.getTextOfLatestToast().startsWith("You are"));
        assertEquals("You are 17.4 km from Riverside Residency: check in at the hotel", ShadowToast.getTextOfLatestToast());
        assertEquals("Rewards locked", ((TextView) activity.findViewById(R.id.lock_unlock_button)).getText().toString());
    }
}
