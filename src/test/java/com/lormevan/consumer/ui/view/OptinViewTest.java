package com.lormevan.consumer.ui.view;

import static com.lormevan.consumer.standin.ApiStandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.core.api.model.LazyInitResponse;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiEndpoints;
import unnamed.AppConfigHolder;
import unnamed.OptinInteractorFactory;
import unnamed.OptinModule;
import unnamed.OptinNavigatorFactory;
import unnamed.OptinPresenter;
import unnamed.OptinPresenterFactory;
import unnamed.OptinViewContractFactory;
import unnamed.OptinViewInjector;

/** The WhatsApp opt-in row: a toggle by the user goes to the API and, once kept, to the app. */
@RunWith(RobolectricTestRunner.class)
public class OptinViewTest {

    public static class Host extends BaseActivity {
        @Override
        public String getScreenName() {
            return "Opt-in host";
        }
    }

    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key");
    private final LazyInitResponse user = new LazyInitResponse();
    private int changes;

    @Before
    public void holdUser() {
        AppConfigHolder.getInstance().setLazyInitResponse(user);
    }

    @After
    public void dropUser() {
        AppConfigHolder.getInstance().setLazyInitResponse(null);
    }

    /** The row as DaggerAppComponent joins it: the module's presenter on the view's contract. */
    private OptinView optinRow(BaseActivity host) {
        OptinView view = new OptinView(host);
        OptinModule module = new OptinModule();
        OptinPresenter presenter = OptinPresenterFactory.provideOptinPresenter(module,
                OptinViewContractFactory.provideOptinViewContract(module, view),
                OptinInteractorFactory.provideOptinInteractor(module),
                OptinNavigatorFactory.provideOptinNavigator(module, host));
        OptinViewInjector.injectPresenter(view, presenter);
        presenter.start();
        return view;
    }

    private static void toggleByUser(OptinView view, boolean checked) {
        view.switchView.setPressed(true);
        view.switchView.setChecked(checked);
        view.switchView.setPressed(false);
    }

    @Test
    public void userOptInIsSentThenKeptAndAnnounced() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LocalBroadcastManager.getInstance(host).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                changes++;
            }
        }, new IntentFilter("whatsapp_optin_status_change"));
        OptinView view = optinRow(host);
        assertFalse(view.switchView.isChecked());

        toggleByUser(view, true);
        await(() -> changes == 1);
        assertTrue(user.getWhatsAppConsent().hasConsent());
        assertTrue(view.switchView.isChecked());
    }

    @Test
    public void failedRequestPutsTheSwitchBackAndKeepsTheConsent() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        user.setWhatsAppConsent(true);
        OptinView view = optinRow(host);
        assertTrue(view.switchView.isChecked());
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }

        toggleByUser(view, false);
        await(() -> view.switchView.isChecked());
        assertTrue(user.getWhatsAppConsent().hasConsent());
        assertEquals(0, changes);
    }

    @Test
    public void hiddenWhatsAppHidesTheRow() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        user.shouldHideWhatsApp = true;
        assertEquals(View.GONE, optinRow(host).getVisibility());
    }
}
