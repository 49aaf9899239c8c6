package com.lormevan.consumer.home.v2.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerItemConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActionNavigator;
import unnamed.AppPreferences;
import unnamed.NavigationDrawerModule;
import unnamed.NavigationDrawerWizardPresenterFactory;
import unnamed.NavigationDrawerWizardViewFactory;
import unnamed.NavigationDrawerWizardViewInjector;

/** The side menu's wizard row shows the membership kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerWizardViewTest {

    public static class Host extends BaseActivity {
        @Override
        public String getScreenName() {
            return "Menu host";
        }
    }

    /** The row as DaggerAppComponent joins it, bound to a menu item that loads from the device. */
    private static NavigationDrawerWizardView boundRow() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        NavigationDrawerModule module = new NavigationDrawerModule();
        NavigationDrawerWizardView row = NavigationDrawerWizardViewFactory.provideNavigationDrawerWizardView(module,
                new NavigationDrawerWizardView(host));
        NavigationDrawerWizardViewInjector.injectPresenter(row,
                NavigationDrawerWizardPresenterFactory.provideNavigationDrawerWizardPresenter(module, row, new ActionNavigator(host)));
        NavigationDrawerItemConfig item = new NavigationDrawerItemConfig();
        item.setTitle("Membership");
        row.bindData(item);
        return row;
    }

    @Test
    public void memberSeesPlanAndValidityPendingAndUnknownStatusesDiffer() {
        AppPreferences.setWizardSubscriptionStatus("MEMBER");
        AppPreferences.setWizardDisplayName("Gold");
        AppPreferences.setWizardMembershipValidity("Mon Jan 01 10:00:00 UTC 2024");
        NavigationDrawerWizardView member = boundRow();
        assertEquals("Wizard Gold member", member.titleText.getText().toString());
        assertEquals("Valid till 01 Jan, 2024", member.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, member.getVisibility());

        AppPreferences.setWizardSubscriptionStatus("PENDING");
        assertEquals("Your membership is pending", boundRow().titleText.getText().toString());

        AppPreferences.setWizardSubscriptionStatus("EXPIRED");
        assertEquals(View.GONE, boundRow().getVisibility());
    }
}
