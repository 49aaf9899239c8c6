package com.lormevan.consumer.referral.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.referral.milestone.view.RewardsActivity;
import com.lormevan.consumer.referral.milestone.viewmodel.RewardsPageVM;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SessionManager;

/**
 * Invite and earn and the rewards page, opened by their links as the program opens them: the user's
 * code, sharing it, the FAQ, the rewards tab, and the rewards of each category.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralActivityTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    @Before
    public void signIn() {
        User user = new User();
        user.id = 1;
        user.accessToken = "t0k";
        SessionManager.getInstance().saveUser(user, "test");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void signOut() {
        SessionManager.getInstance().saveUser(null, "test");
    }

    private static Intent next(Class<? extends Activity> screen, Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ApiStandInRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen that the link opens through the launcher and home, started. */
    private static <T extends Activity> T open(String link, Class<T> expected) throws InterruptedException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage("com.lormevan.consumer");
        Intent screen = next(HomeActivityV2.class, next(LauncherActivity.class, view));
        assertEquals(expected.getName(), screen.getComponent().getClassName());
        return Robolectric.buildActivity(expected, screen).setup().get();
    }

    private static TextView row(LinearLayout rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            if (text.contentEquals(row.getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static String rewardText(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void theReferralLinkShowsTheCodeSharesItAndOpensTheFaqAndRewards() throws InterruptedException {
        ReferralActivity activity = open("https://www.bookingsite.example/referral", ReferralActivity.class);
        TextView code = activity.findViewById(R.id.referral_code);
        LinearLayout tabs = activity.findViewById(R.id.referral_tabs);
        ApiStandInRule.await(() -> code.getText().length() > 0 && tabs.getChildCount() > 0);
        assertEquals("ASHA1", code.getText().toString());

        activity.findViewById(R.id.referral_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Join me and use my referral code ASHA1", send.getStringExtra(Intent.EXTRA_TEXT));

        row(tabs, "Invite friends");
        row(tabs, "FAQs");
        row(tabs, "When do I get my reward?").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment answer = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(answer.isAdded());
        assertEquals("The reward reaches your App Cash wallet once your friend checks out of their first stay.",
                ((TextView) answer.getView().findViewById(R.id.faq_answer)).getText().toString());

        // the rewards tab opens the rewards page on the category of the latest reward
        row(tabs, "My rewards (2)").performClick();
        Intent rewards = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardsActivity.class.getName(), rewards.getComponent().getClassName());
        assertEquals("stays", ((RewardsPageVM) rewards.getParcelableExtra("data")).getCategoryId());
    }

    @Test
    public void theRewardsPageListsTheRewardsOfEachCategory() throws InterruptedException {
        RewardsActivity page = open("https://www.bookingsite.example/rewards/stays", RewardsActivity.class);
        RecyclerView list = page.findViewById(R.id.rewards_list);
        // the filter row first, then the rewards
        ApiStandInRule.await(() -> list.getChildCount() > 1);
        assertEquals("My rewards", ((TextView) page.findViewById(R.id.rewards_page_title)).getText().toString());
        assertEquals(2, list.getChildCount());
        assertEquals("Review of your stay", rewardText(list, 1, R.id.reward_title));
        assertEquals("\u20b9100", rewardText(list, 1, R.id.reward_amount));

        row(page.findViewById(R.id.rewards_tabs), "Referrals").performClick();
        ApiStandInRule.await(() -> list.getChildCount() > 1 && "Priya booked her first stay".equals(rewardText(list, 1, R.id.reward_title)));
        assertEquals("\u20b9300", rewardText(list, 1, R.id.reward_amount));
    }

    @Test
    public void aCategoryWithoutRewardsShowsTheServersEmptyMessage() throws InterruptedException {
        RewardsActivity page = open("https://www.bookingsite.example/rewards/stays", RewardsActivity.class);
        TextView message = page.findViewById(R.id.rewards_message);
        ApiStandInRule.await(() -> ((RecyclerView) page.findViewById(R.id.rewards_list)).getChildCount() > 1);
        row(page.findViewById(R.id.rewards_tabs), "Contests").performClick();
        ApiStandInRule.await(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("No rewards here yet", message.getText().toString());
    }
}
