package com.lormevan.consumer.booking.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.standin.ApiStandInRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SessionManager;

/** The bookings list holds the signed-in user's bookings only. */
@RunWith(RobolectricTestRunner.class)
public class BookingsListActivityTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    @After
    public void signOut() {
        SessionManager.getInstance().saveUser(null, "test");
    }

    @Test
    public void anotherUserSeesOnlyTheirOwnBooking() throws InterruptedException {
        User user = new User();
        user.id = 3;
        user.accessToken = "t0k";
        SessionManager.getInstance().saveUser(user, "test");
        BookingsListActivity list = Robolectric.buildActivity(BookingsListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.bookings_recycler_view);
        ApiStandInRule.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Riverside Residency", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_hotel_name)).getText().toString());
        assertEquals("10 Dec - 15 Dec 2026", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_booking_date)).getText().toString());
    }
}
