package com.lormevan.consumer.softcheckin.widgets.titlesubtitles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.softcheckin.widgets.model.TitleSubtitleWidgetConfig;
import com.lormevan.consumer.softcheckin.widgets.model.TitleSubtitleWidgetData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** TitleSubtitleWidgetView's description rows, numbered from 1 in list order. */
@RunWith(RobolectricTestRunner.class)
public class TitleSubtitleWidgetViewTest {

    private static void show(TitleSubtitleWidgetView view, List<String> descriptions) throws InterruptedException {
        view.render(new TitleSubtitleWidgetConfig(new TitleSubtitleWidgetData("Rules", null, descriptions, null)));
        // The list diff runs off the main thread and lands through the main looper.
        for (int i = 0; i < 200 && !view.adapter.getCurrentList().equals(descriptions); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowsMovedByANewListShowTheirNewNumbers() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TitleSubtitleWidgetView view = new TitleSubtitleWidgetView(activity);
        activity.setContentView(view);
        show(view, List.of("No smoking", "Quiet after ten"));

        show(view, List.of("Check-out by noon", "No smoking", "Quiet after ten"));

        RecyclerView rows = view.binding.recyclerView;
        for (int position = 0; position < 3; position++) {
            TitleSubtitleWidgetView.TitleSubtitleAdapter.TitleSubtitleViewHolder holder =
                    (TitleSubtitleWidgetView.TitleSubtitleAdapter.TitleSubtitleViewHolder) rows.findViewHolderForAdapterPosition(position);
            assertEquals(String.valueOf(position + 1), holder.binding.indexText.getText().toString());
        }
    }
}
