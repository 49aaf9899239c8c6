package com.lormevan.consumer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A pager list snaps the item nearest its start edge to that edge: the first shown item when at
 * least half of it shows, else the next one; at the list's end nothing is pulled further.
 */
@RunWith(RobolectricTestRunner.class)
public class RecyclerViewPagerTest {

    private static RecyclerViewPager pagerOfFiveItems() {
        RecyclerViewPager pager = new RecyclerViewPager(RuntimeEnvironment.getApplication());
        pager.setLayoutManager(new LinearLayoutManager(pager.getContext(), RecyclerView.HORIZONTAL, false));
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        pager.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 250, 100);
        return pager;
    }

    private static int[] snapAfterScrolling(RecyclerViewPager pager, int dx) {
        pager.scrollBy(dx, 0);
        SnapHelper snapHelper = (SnapHelper) pager.getOnFlingListener();
        View target = snapHelper.findSnapView(pager.getLayoutManager());
        if (target == null) {
            return null;
        }
        int[] distance = snapHelper.calculateDistanceToFinalSnap(pager.getLayoutManager(), target);
        return new int[]{pager.getChildAdapterPosition(target), distance[0]};
    }

    @Test
    public void theItemMostlyShownAtTheStartSnapsToIt() {
        int[] snap = snapAfterScrolling(pagerOfFiveItems(), 130);
        assertEquals(1, snap[0]);
        assertEquals(-30, snap[1]);
    }

    @Test
    public void anItemLessThanHalfShownGivesWayToTheNext() {
        int[] snap = snapAfterScrolling(pagerOfFiveItems(), 160);
        assertEquals(2, snap[0]);
        assertEquals(40, snap[1]);
    }

    @Test
    public void atTheEndOfTheListNothingSnaps() {
        assertNull(snapAfterScrolling(pagerOfFiveItems(), 1000));
    }
}
