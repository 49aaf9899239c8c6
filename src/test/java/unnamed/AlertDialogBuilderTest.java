package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogBuilderTest {

    @Test
    public void titleMessageAndButtonsReachTheirOwnViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialogBuilder dialog = new AlertDialogBuilder.AlertDialogBuilderHelper(activity, "Sold out", "Got it")
                .setMessage("Change the dates")
                .setNegativeButtonText("")
                .build();

        assertEquals("Sold out", dialog.titleView.getText().toString());
        assertEquals("Change the dates", dialog.messageView.getText().toString());
        assertEquals(View.VISIBLE, dialog.confirmButton.getVisibility());
        // An empty negative text hides the cancel button instead of the message.
        assertEquals(View.GONE, dialog.cancelButton.getVisibility());
    }
}
