package com.lormevan.consumer.homeyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.homeyou.ui.MyAccountActivity;
import com.lormevan.consumer.referral.ui.ReferralActivity;
import com.lormevan.consumer.standin.ApiStandInRule;
import com.lormevan.consumer.wallets.ui.PaymentListActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DeepLinkHandler;
import unnamed.SessionManager;

/** The "You" page that the app's /more link opens from home: the user, the menu cells, a cell's screen and sign out. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    /** Asha Rao of the stand-in's data file starts the program, reaches home and follows /more. */
    private MyAccountActivity openMore(boolean guest) throws Exception {
        api.signInAs("+91", "9876543210").isGuest = guest;
        Intent home = ApiStandInRule.next(LauncherActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(HomeActivityV2.class.getName(), home.getComponent().getClassName());
        HomeActivityV2 homeScreen = Robolectric.buildActivity(HomeActivityV2.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        DeepLinkHandler.handleDeepLinkSimple(homeScreen, Uri.parse("https://www.bookingsite.example/more"));
        Intent next = shadowOf(homeScreen).getNextStartedActivity();
        assertEquals(MyAccountActivity.class.getName(), next.getComponent().getClassName());
        MyAccountActivity page = Robolectric.buildActivity(MyAccountActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static String text(MyAccountActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void thePageShowsTheUserItsWalletsCellOpensPaymentOptionsAndLogOutSignsOut() throws Exception {
        MyAccountActivity page = openMore(false);
        assertEquals("Asha Rao", text(page, R.id.menu_account_name));
        assertEquals("+919876543210", text(page, R.id.menu_account_phone));
        assertEquals(View.VISIBLE, page.findViewById(R.id.wallets_cell).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.logout_button).getVisibility());

        page.findViewById(R.id.wallets_cell).performClick();
        Intent wallets = shadowOf(page).getNextStartedActivity();
        assertEquals(PaymentListActivity.class.getName(), wallets.getComponent().getClassName());
        PaymentListActivity walletsPage = Robolectric.buildActivity(PaymentListActivity.class, wallets).setup().get();
        ApiStandInRule.await(() -> walletsPage.walletsList.getChildCount() > 0);

        page.findViewById(R.id.logout_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Home's sheets come up as its requests are answered, maybe after the click: the confirm dialog is the alert shown.
        AlertDialog confirm = (AlertDialog) ApiStandInRule.shownDialog(AlertDialog.class::isInstance);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ApiStandInRule.await(() -> !SessionManager.getInstance().isSignedIn());
        assertFalse(SessionManager.getInstance().isSignedIn());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (restart != null && !LauncherActivity.class.getName().equals(restart.getComponent().getClassName())) {
            restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("logging out starts the app again", restart);
    }

    /** The app is not in share-app mode (the stand-in's config): the refer cell opens invite and earn. */
    @Test
    public void theReferCellOpensInviteAndEarn() throws Exception {
        MyAccountActivity page = openMore(false);
        page.findViewById(R.id.refer_cell).performClick();
        Intent invite = shadowOf(page).getNextStartedActivity();
        assertEquals(ReferralActivity.class.getName(), invite == null ? null : invite.getComponent().getClassName());
    }

    @Test
    public void aGuestGetsNeitherLogOutNorInvite() throws Exception {
        MyAccountActivity page = openMore(true);
        assertEquals(View.GONE, page.findViewById(R.id.logout_button).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.refer_cell).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.profile_cell).getVisibility());
    }
}
