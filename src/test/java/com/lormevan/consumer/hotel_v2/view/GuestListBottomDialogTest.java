package com.lormevan.consumer.hotel_v2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.hotel_v2.model.GuestInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuestListBottomDialogTest {

    @Test
    public void pickingAGuestHandsItOnAndClosesTheList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<GuestInfo> picked = new ArrayList<>();
        GuestListBottomDialog dialog = GuestListBottomDialog.Companion.newInstance(
                Arrays.asList(new GuestInfo("Asha"), null, new GuestInfo("Ravi")));
        dialog.setGuestListener(picked::add);
        dialog.show(activity.getSupportFragmentManager(), "guestlist");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // The null entry is dropped, so the second row is the second named guest.
        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.getLayoutManager().findViewByPosition(1);
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Ravi", picked.get(0).getName());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void anEmptyListClosesItselfOnOpen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GuestListBottomDialog dialog = GuestListBottomDialog.Companion.newInstance(null);
        dialog.show(activity.getSupportFragmentManager(), "guestlist");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.adapter == null);
        assertFalse(dialog.isAdded());
    }
}
