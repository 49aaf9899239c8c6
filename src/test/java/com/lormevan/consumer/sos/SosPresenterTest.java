package com.lormevan.consumer.sos;

import static com.lormevan.consumer.standin.ApiStandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lormevan.consumer.sos.model.ConfirmationDialogModel;
import com.lormevan.consumer.sos.model.SosApiModel;
import com.lormevan.consumer.sos.presenter.SosPresenterImpl;
import com.lormevan.consumer.standin.ApiStandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.ConfirmationDialog;
import unnamed.JsonUtils;
import unnamed.SosApiRepository;
import unnamed.SosDialogParams;
import unnamed.SosPresenter;
import unnamed.SosState;
import unnamed.SosView;

/**
 * The SOS button of a booking, through SosPresenterImpl and the API stand-in: shown only while
 * the guest is checked in, and its safety option raises a request once confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class SosPresenterTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key");

    private static final class View implements SosView {
        SosDialogParams dialog;
        ConfirmationDialogModel confirmation;
        ConfirmationDialog.Listener confirmationListener;
        String toast;
        String deeplink;

        @Override
        public void showDialog(SosDialogParams params, SosPresenter presenter) {
            dialog = params;
        }

        @Override
        public void hideLoader() {
        }

        @Override
        public void showError(String message) {
            toast = "error: " + message;
        }

        @Override
        public void showToast(int icon, String text) {
            toast = text;
        }

        @Override
        public void showConfirmation(ConfirmationDialogModel model, ConfirmationDialog.Listener listener) {
            confirmation = model;
            confirmationListener = listener;
        }

        @Override
        public void dismissDialog() {
        }

        @Override
        public void openDeeplink(String url) {
            deeplink = url;
        }
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void checkedInGuestRaisesASafetyRequest() throws Exception {
        View view = new View();
        SosPresenterImpl presenter = new SosPresenterImpl(new SosApiRepository(), view);
        SosState[] state = new SosState[1];
        presenter.observeState(s -> state[0] = s);
        // Dev (api-data.json's user 6) is checked in to BK1006 at Pink City Stay.
        presenter.setRequestIds(1, 1006);
        presenter.start();
        await(() -> state[0] != null);
        assertTrue(state[0].visible);

        presenter.onSosClicked();
        assertEquals("Need help during your stay?", view.dialog.header);
        assertEquals(2, view.dialog.options.size());

        presenter.onOptionClicked(0);
        assertEquals("https://www.bookingsite.example/call/+912000000104", view.deeplink);

        presenter.onOptionClicked(1);
        assertEquals("Yes", view.confirmation.getPositiveBtnText());
        view.confirmationListener.onPositiveClicked();
        await(() -> view.toast != null);
        assertEquals("Request raised for booking 1006; the hotel will call you", view.toast);
    }

    @Test
    public void aTappedRowRunsItsOwnOptionWhenAnUntitledOptionIsLeftOut() {
        View view = new View();
        SosPresenterImpl presenter = new SosPresenterImpl(new SosApiRepository(), view);
        presenter.setRequestIds(1, 1006);
        // The untitled option has no row, so the hotel's call is the dialog's first row.
        presenter.onSosApiSuccess(JsonUtils.fromJson("{\"sos_valid\": true, \"dialog\": {\"header\": \"Need help?\", \"options\": ["
                + "{\"title\": \"\", \"action\": \"deeplink\", \"deeplink\": \"https://www.bookingsite.example/call/+912000000999\"},"
                + "{\"title\": \"Call the hotel\", \"action\": \"deeplink\", \"deeplink\": \"https://www.bookingsite.example/call/+912000000104\"}]}}",
                SosApiModel.class));
        presenter.onSosClicked();
        assertEquals(1, view.dialog.options.size());

        presenter.onOptionClicked(0);
        assertEquals("https://www.bookingsite.example/call/+912000000104", view.deeplink);
    }

    @Test
    public void buttonStaysHiddenOutsideTheStay() throws Exception {
        View view = new View();
        SosPresenterImpl notStaying = new SosPresenterImpl(new SosApiRepository(), view);
        SosState[] state = new SosState[1];
        notStaying.observeState(s -> state[0] = s);
        // Status other than 1: no request, hidden at once.
        notStaying.setRequestIds(0, 1003);
        notStaying.start();
        assertFalse(state[0].visible);

        SosPresenterImpl upcoming = new SosPresenterImpl(new SosApiRepository(), view);
        SosState[] upcomingState = new SosState[1];
        upcoming.observeState(s -> upcomingState[0] = s);
        // BK1001 is not checked in: the server does not vouch for SOS.
        upcoming.setRequestIds(1, 1001);
        upcoming.start();
        settle();
        assertNull(upcomingState[0]);
        assertNull(view.dialog);
    }
}
