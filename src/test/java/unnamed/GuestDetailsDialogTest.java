package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.GuestObject;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class GuestDetailsDialogTest {

    public static class Host extends BaseActivity {
        @Override
        public String getScreenName() {
            return "Host";
        }
    }

    private final List<GuestObject> results = new ArrayList<>();

    /** A guest as the dates-and-guests widget seeds it from the signed-in user's country. */
    private static GuestObject indianGuest() {
        GuestObject guest = new GuestObject();
        guest.countryCode = "+91";
        guest.setCountryIsoCode("IN");
        return guest;
    }

    private GuestDetailsDialog openDialog(GuestObject guest, boolean countryFixed) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        GuestDetailsDialog dialog = new GuestDetailsDialog(host, guest, results::add, countryFixed, null);
        dialog.show();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** Taps the button as a person does, then lets the tap's guard interval pass. */
    private static void tap(OyoButtonView button) {
        button.getButtonContainer().performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void savingWritesTheEditedContactIntoTheGuest() {
        GuestObject guest = indianGuest();
        GuestDetailsDialog dialog = openDialog(guest, false);
        dialog.binding.nameInput.setText("Ravi Kumar");
        dialog.binding.phoneInput.setText("9876543210");
        tap(dialog.binding.ctaButton);

        assertEquals(1, results.size());
        assertSame(guest, results.get(0));
        assertEquals("Ravi Kumar", guest.name);
        assertEquals("9876543210", guest.phone);
    }

    @Test
    public void anEmptyNameOrABadPhoneIsNotSaved() {
        GuestDetailsDialog dialog = openDialog(indianGuest(), false);
        dialog.binding.nameInput.setText("Ravi");
        dialog.binding.nameInput.setText("");
        tap(dialog.binding.ctaButton);
        assertNotNull(dialog.binding.hintLayout.getError());

        dialog.binding.nameInput.setText("Ravi");
        dialog.binding.phoneInput.setText("12");
        tap(dialog.binding.ctaButton);
        assertNotNull(dialog.binding.countryPhoneLayout.getError());
        assertTrue(results.isEmpty());
    }

    @Test
    public void closingReportsNoGuest() {
        GuestDetailsDialog dialog = openDialog(indianGuest(), true);
        tap(dialog.binding.closeButton);
        assertEquals(1, results.size());
        assertNull(results.get(0));
    }
}
