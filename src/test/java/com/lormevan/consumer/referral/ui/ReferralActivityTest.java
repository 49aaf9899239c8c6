package com.lormevan.consumer.referral.ui;

import static com.lormevan.consumer.standin.ApiStandInRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.core.api.model.OyoAbResponse;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.HomePageV2FileCache;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig;
import com.lormevan.consumer.referral.nudge.ui.views.ShareAppActionWidgetView;
import com.lormevan.consumer.referral.milestone.view.RewardsActivity;
import com.lormevan.consumer.referral.milestone.view.RewardsActivityNew;
import com.lormevan.consumer.referral.milestone.viewmodel.RewardsPageVM;
import com.lormevan.consumer.rewards.offers.view.RewardsOffersActivity;
import com.lormevan.consumer.standin.ApiStandInRule;


import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CacheFileStore;
import unnamed.VersionConfigManager;

/**
 * Invite and earn and the rewards page, opened by their links as the program opens them: the user's
 * code, sharing it, the FAQ, the rewards tab, the phonebook (the code copied, a contact invited by
 * SMS), and the rewards of each category.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralActivityTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null).signedIn("+91", "9876543210");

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

    /** The new theme (the A/B flag newTheme) opens invite and earn in its new page, and its rewards tab the new rewards page. */
    @Test
    public void underTheNewThemeTheReferralLinkOpensTheNewPage() throws InterruptedException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookingsite.example/referral")).setPackage("com.lormevan.consumer");
        Intent home = next(LauncherActivity.class, view);
        // the A/B data that the launcher's version info left, with the new theme on
        OyoAbResponse ab = new OyoAbResponse();
        ab.config = "1700|newTheme:1";
        VersionConfigManager.getInstance().applyAbResponse(ab, false);
        try {
            Intent screen = next(HomeActivityV2.class, home);
            assertEquals(ReferralActivityNew.class.getName(), screen.getComponent().getClassName());
            ReferralActivityNew activity = Robolectric.buildActivity(ReferralActivityNew.class, screen).setup().get();
            TextView code = activity.findViewById(R.id.referral_code);
            LinearLayout tabs = activity.findViewById(R.id.referral_tabs);
            ApiStandInRule.await(() -> code.getText().length() > 0 && tabs.getChildCount() > 0);
            assertEquals("ASHA1", code.getText().toString());

            row(tabs, "My rewards (2)").performClick();
            Intent rewards = shadowOf(activity).getNextStartedActivity();
            assertEquals(RewardsActivityNew.class.getName(), rewards.getComponent().getClassName());
            assertEquals("stays", ((RewardsPageVM) rewards.getParcelableExtra("data")).getCategoryId());
        } finally {
            VersionConfigManager.getInstance().applyAbResponse(null, false);
        }
    }

    /** The rewards and offers link opens its page: the user's code, shared through the chooser, and the rewards tab. */
    @Test
    public void theRewardsOffersLinkShowsTheCodeAndOpensTheRewards() throws InterruptedException {
        RewardsOffersActivity activity = open("https://www.bookingsite.example/rewards_offers", RewardsOffersActivity.class);
        TextView code = activity.findViewById(R.id.referral_code);
        LinearLayout tabs = activity.findViewById(R.id.referral_tabs);
        ApiStandInRule.await(() -> code.getText().length() > 0 && tabs.getChildCount() > 0);
        assertEquals("ASHA1", code.getText().toString());

        activity.findViewById(R.id.referral_share).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Join me and use my referral code ASHA1", send.getStringExtra(Intent.EXTRA_TEXT));

        row(tabs, "My rewards (2)").performClick();
        Intent rewards = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardsActivity.class.getName(), rewards.getComponent().getClassName());
    }

    private static void installWhatsApp() {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
    }

    /** The device's contacts: a name and a number each. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"Arjun Das", "+919845022222"});
            cursor.addRow(new Object[]{"Meera Nair", "+919845011111"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void thePhonebookCopiesTheCodeSharesItAndInvitesAContactBySms() throws InterruptedException {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        installWhatsApp();
        ReferralActivity activity = open("https://www.bookingsite.example/referral", ReferralActivity.class);
        TextView code = activity.findViewById(R.id.referral_code);
        ApiStandInRule.await(() -> code.getText().length() > 0 && activity.findViewById(R.id.contacts_list) != null);
        assertEquals("ASHA1", ((TextView) activity.findViewById(R.id.code_text)).getText().toString());
        assertEquals("Invite your contacts", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("Earn \u20b9300 for every friend who books", ((TextView) activity.findViewById(R.id.subtitle)).getText().toString());
        assertEquals(View.GONE, activity.inviteView.getVisibility());

        activity.findViewById(R.id.code_container).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ASHA1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        RecyclerView contacts = activity.findViewById(R.id.contacts_list);
        ApiStandInRule.await(() -> contacts.getChildCount() == 2);
        View meera = contacts.getChildAt(1);
        assertEquals("Meera Nair", ((TextView) meera.findViewById(R.id.contact_title)).getText().toString());
        assertEquals("MN", ((TextView) meera.findViewById(R.id.contact_thumbnail)).getText().toString());
        meera.performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto", sms.getData().getScheme());
        assertEquals("+919845011111", sms.getData().getSchemeSpecificPart());
        assertEquals("Join me and use my referral code ASHA1", sms.getStringExtra("sms_body"));

        TextView app = activity.findViewById(R.id.app_name);
        assertEquals("WhatsApp", app.getText().toString());
        ((View) app.getParent()).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("Join me and use my referral code ASHA1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The phonebook page's milestones: each level's friends and reward, ticked once that many friends have booked; the description opens the rewards. */
    @Test
    public void thePhonebookShowsTheReferralMilestonesReached() throws InterruptedException {
        ReferralActivity activity = open("https://www.bookingsite.example/referral", ReferralActivity.class);
        ApiStandInRule.await(() -> activity.findViewById(R.id.milestone_view) != null);
        shadowOf(Looper.getMainLooper()).idle();
        View heading = activity.findViewById(R.id.referral_heading_view);
        assertEquals("Referral milestones", ((TextView) heading.findViewById(R.id.tv_heading_title)).getText().toString());
        assertEquals("Friends who booked: 1", ((TextView) heading.findViewById(R.id.tv_heading_subtitle)).getText().toString());
        ViewGroup milestones = activity.findViewById(R.id.milestone_view);
        assertEquals(3, milestones.getChildCount());
        assertEquals("\u2713 Refer 1\n\u20b9300", ((TextView) milestones.getChildAt(0)).getText().toString());
        assertEquals("Refer 3\n\u20b91000", ((TextView) milestones.getChildAt(1)).getText().toString());
        assertEquals("Reach a milestone to get its reward in your App Cash wallet.",
                ((TextView) activity.findViewById(R.id.description_view)).getText().toString());

        // the description opens the widget's link: the referral rewards
        activity.findViewById(R.id.description_view).performClick();
        Intent rewards = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardsActivity.class.getName(), rewards.getComponent().getClassName());
        assertEquals("referral", ((RewardsPageVM) rewards.getParcelableExtra("data")).getCategoryId());
    }

    @Test
    public void withoutTheContactsPermissionThePhonebookAsksForItAndListsThemOnceAllowed() throws InterruptedException {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ReferralActivity activity = open("https://www.bookingsite.example/referral", ReferralActivity.class);
        ApiStandInRule.await(() -> activity.findViewById(R.id.contacts_list) != null);
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        TextView empty = activity.findViewById(R.id.empty_text);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No contacts found, or no permission to read them", empty.getText().toString());
        assertEquals(View.VISIBLE, activity.inviteView.getVisibility());
        assertEquals("Find your friends in your contacts", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());

        // the card asks again, and the user allows it
        activity.findViewById(R.id.cta_text).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        activity.onRequestPermissionsResult(ReferralActivity.REQUEST_CONTACTS, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // the contacts are synced with the server, and the page comes back with them
        ApiStandInRule.await(() -> ((RecyclerView) activity.findViewById(R.id.contacts_list)).getChildCount() == 2);
        assertEquals(View.GONE, activity.inviteView.getVisibility());
        assertEquals("Arjun Das", ((TextView) ((RecyclerView) activity.findViewById(R.id.contacts_list)).getChildAt(0)
                .findViewById(R.id.contact_title)).getText().toString());
    }

    /** The /referral_nudge link opens over home the nudge of the home page that home loaded last: the info, the user's code, and sharing it. */
    @Test
    public void theReferralNudgeLinkShowsTheHomePagesNudgeAndSharesTheCode() throws Exception {
        installWhatsApp();
        // no home page cached by an earlier test
        HomePageV2FileCache.get(new CacheFileStore(RuntimeEnvironment.getApplication())).clearCache();
        Intent launch = new Intent(Intent.ACTION_MAIN).setPackage("com.lormevan.consumer");
        HomeActivityV2 first = Robolectric.buildActivity(HomeActivityV2.class, next(LauncherActivity.class, launch)).setup().get();
        // home has loaded its page and kept its bottom widgets (the nudge among them) in the page's cache
        ApiStandInRule.await(() -> {
            List<OyoWidgetConfig> bottom = HomePageV2FileCache.get(new CacheFileStore(first)).getBottomConfigs();
            return bottom != null && bottom.stream().anyMatch(HomeReferralNudgeConfig.class::isInstance);
        });

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookingsite.example/referral_nudge")).setPackage("com.lormevan.consumer");
        HomeActivityV2 home = Robolectric.buildActivity(HomeActivityV2.class, next(LauncherActivity.class, link)).setup().get();
        ApiStandInRule.await(() -> home.getSupportFragmentManager().findFragmentByTag("HomeReferralNudge") != null);
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("HomeReferralNudge")).getView();
        assertEquals("Invite and earn", ((TextView) sheet.findViewById(R.id.referral_nudge_header)).getText().toString());
        assertEquals("Earn \u20b9300", ((TextView) sheet.findViewById(R.id.tv_label)).getText().toString());
        assertEquals("for every friend who books their first stay", ((TextView) sheet.findViewById(R.id.tv_subtitle)).getText().toString());
        assertEquals("ASHA1", ((TextView) sheet.findViewById(R.id.code_text)).getText().toString());

        ViewGroup widgets = (ViewGroup) ((ViewGroup) sheet.findViewById(R.id.referral_nudge_widgets)).getChildAt(0);
        ShareAppActionWidgetView apps = (ShareAppActionWidgetView) widgets.getChildAt(2);
        assertEquals("WhatsApp", apps.binding.appItem.tvLabel.getText().toString());
        apps.binding.appItem.container.performClick();
        Intent send = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("Join me and use my referral code ASHA1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theRewardsPageListsTheRewardsOfEachCategory() throws InterruptedException {
        RewardsActivity page = open("https://www.bookingsite.example/rewards/stays", RewardsActivity.class);
        RecyclerView list = page.findViewById(R.id.rewards_list);
        // the filter row first, the category's header with its total, then the rewards
        ApiStandInRule.await(() -> list.getChildCount() > 2);
        assertEquals("My rewards", ((TextView) page.findViewById(R.id.rewards_page_title)).getText().toString());
        assertEquals(3, list.getChildCount());
        assertEquals("Stays", rewardText(list, 1, R.id.tv_title));
        assertEquals("\u20b9100", rewardText(list, 1, R.id.tv_amount));
        assertEquals("Review of your stay", rewardText(list, 2, R.id.tv_title));
        assertEquals("100", rewardText(list, 2, R.id.tv_amount));

        row(page.findViewById(R.id.rewards_tabs), "Referrals").performClick();
        ApiStandInRule.await(() -> list.getChildCount() > 2 && "Priya booked her first stay".equals(rewardText(list, 2, R.id.tv_title)));
        assertEquals("\u20b9300", rewardText(list, 1, R.id.tv_amount));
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
