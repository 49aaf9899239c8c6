package com.lormevan.consumer.hotel_v2.view.hotelmediadetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity;
import com.lormevan.consumer.hotel_v2.view.multimediascreens.HorizontalImageGalleryFragment;
import com.lormevan.consumer.hotel_v2.view.multimediascreens.HotelMultimediaActivity;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.HotelIntentBuilder;

/**
 * A tab of the hotel page's images strip opens the media of hotel 101: the stand-in's photos and
 * videos of the hotel, in tabs; a tap on one opens it full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelMediaDetailsActivityTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    @Test
    public void aTabOfTheImagesStripOpensTheHotelsMediaAndATapOpensOneFullScreen() throws Exception {
        Intent hotel = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity page = Robolectric.buildActivity(HotelDetailsActivity.class, hotel).setup().get();
        View[] tab = new View[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            tab[0] = ApiStandInRule.find(page.hotelDetailFragment.requireView(), "Facade");
            return tab[0] != null;
        });
        ((View) tab[0].getParent()).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent intent = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(HotelMediaDetailsActivity.class.getName(), intent.getComponent().getClassName());

        HotelMediaDetailsActivity activity = Robolectric.buildActivity(HotelMediaDetailsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_fhm_media_list);
        ApiStandInRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(4, list.getAdapter().getItemCount());
        TextView title = activity.findViewById(R.id.title_text);
        assertTrue(title.getText().toString(), title.getText().toString().contains("4"));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent full = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelMultimediaActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(101, full.getIntExtra("hotel_id", 0));

        HotelMultimediaActivity media = Robolectric.buildActivity(HotelMultimediaActivity.class, full).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(media.getSupportFragmentManager().findFragmentById(R.id.content_multimedia) instanceof HorizontalImageGalleryFragment);
    }
}
