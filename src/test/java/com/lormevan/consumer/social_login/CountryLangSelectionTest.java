package com.lormevan.consumer.social_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppPreferences;
import unnamed.LocaleUtils;

/**
 * The language screen, opened by its link: the languages of the user's country, the one picked
 * applied; the same screen opened for the country lists the countries.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryLangSelectionTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    private Locale locale;
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void signedInInIndia() {
        locale = Locale.getDefault();
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimCountryIso("in");
        ApiStandInRule.signIn(7, "t0k");
    }

    @After
    public void backToTheStart() {
        for (ActivityController<? extends Activity> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
        AppPreferences.setUserSelectedLanguage(null);
        LocaleUtils.applyLocale(RuntimeEnvironment.getApplication(), locale.toLanguageTag());
    }

    private static <T extends Activity> T build(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private static Intent next(Class<? extends Activity> screen, Intent intent) throws InterruptedException {
        Activity activity = build(screen, intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ApiStandInRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The language screen as the program opens the link: the launcher, home, then the screen, its list loaded. */
    private static CountryLangSelectionActivity open(String link) throws InterruptedException {
        Intent home = next(LauncherActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        assertEquals(HomeActivityV2.class.getName(), home.getComponent().getClassName());
        Intent screen = next(HomeActivityV2.class, home);
        assertEquals(CountryLangSelectionActivity.class.getName(), screen.getComponent().getClassName());
        CountryLangSelectionActivity activity = build(CountryLangSelectionActivity.class, screen);
        ApiStandInRule.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return activity.isFinishing() || !rows(activity).isEmpty();
        });
        return activity;
    }

    private static List<String> rows(Activity activity) {
        List<String> texts = new ArrayList<>();
        ViewGroup list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return texts;
    }

    private static View row(Activity activity, String text) {
        ViewGroup list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theLanguageLinkListsTheCountrysLanguagesAndAppliesThePickedOne() throws InterruptedException {
        CountryLangSelectionActivity screen = open("https://www.bookingsite.example/change_language");
        assertEquals(List.of("CURRENT", "English", "AVAILABLE", "हिन्दी"), rows(screen));

        row(screen, "हिन्दी").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.done_button).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("hi", AppPreferences.getUserSelectedLanguage());
        assertEquals("hi", Locale.getDefault().getLanguage());
    }

    @Test
    public void aLinkAppliesTheLanguageItNamesOnlyWhenTheCountryOffersIt() throws InterruptedException {
        CountryLangSelectionActivity notOffered = open("https://www.bookingsite.example/change_language?locale=id");
        assertFalse(notOffered.isFinishing());
        assertNull(AppPreferences.getUserSelectedLanguage());

        CountryLangSelectionActivity offered = open("https://www.bookingsite.example/change_language?locale=hi");
        assertTrue(offered.isFinishing());
        assertEquals("hi", AppPreferences.getUserSelectedLanguage());
    }

    @Test
    public void theCountryListPutsTheUsersCountryFirstAndItsSearchFindsACountryByName() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountryLangSelectionActivity.class)
                .putExtra("showCountryDropDown", true);
        CountryLangSelectionActivity screen = build(CountryLangSelectionActivity.class, intent);
        ApiStandInRule.await(() -> rows(screen).size() >= 3);
        assertEquals(List.of("CURRENT", "India (+91)", "OTHER"), rows(screen).subList(0, 3));

        EditText search = screen.findViewById(R.id.search_input);
        search.setText("Indo 1");
        assertEquals("the search takes letters only", "Indo", search.getText().toString());
        ApiStandInRule.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return rows(screen).equals(List.of("Indonesia (+62)"));
        });
        row(screen, "Indonesia (+62)").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckedTextView) row(screen, "Indonesia (+62)").findViewById(R.id.title)).isChecked());
    }
}
