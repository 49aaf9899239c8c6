package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PaginationListener;
import unnamed.SuperRecyclerAdapterContract;

@RunWith(RobolectricTestRunner.class)
public class SuperRecyclerViewTest {

    /** Rows of 100px; counts the footer and detach calls that the list makes. */
    static class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SuperRecyclerAdapterContract {
        int rows;
        int page;
        int footers;
        int detached;

        RowsAdapter(int rows) {
            this.rows = rows;
        }

        void addPage(int count) {
            rows += count;
            notifyItemRangeInserted(rows - count, count);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return rows;
        }

        @Override
        public void setRecyclerView(SuperRecyclerView recyclerView) {
        }

        @Override
        public boolean hasHeader() {
            return false;
        }

        @Override
        public void showFooter() {
            footers++;
            notifyDataSetChanged();
        }

        @Override
        public void onDetach() {
            detached++;
        }

        @Override
        public int getCurrentPage() {
            return page;
        }

        @Override
        public void setCurrentPage(int page) {
            this.page = page;
        }
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 1000);
    }

    @Test
    public void asksForOnePageAtATimeAndEndsAfterTheLastPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SuperRecyclerView list = new SuperRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        RowsAdapter adapter = new RowsAdapter(5);
        list.setAdapter(adapter);
        List<Integer> asked = new ArrayList<>();
        int[] ends = {0};
        list.setPaginationEnabled(2, new PaginationListener() {
            @Override
            public void onPaginationEnd() {
                ends[0]++;
            }

            @Override
            public void onLoadMore(int page) {
                asked.add(page);
            }
        }, 1);
        layout(list);

        // The end of page 1 is on screen: page 2 is asked for once, with the footer shown.
        list.loadNextPageIfNeeded();
        list.loadNextPageIfNeeded();
        assertEquals(List.of(2), asked);
        assertEquals(2, adapter.page);
        assertEquals(1, adapter.footers);

        // Page 2 arrives and it was the last one: the listener hears the end, once.
        adapter.addPage(5);
        layout(list);
        list.loadNextPageIfNeeded();
        list.loadNextPageIfNeeded();
        assertEquals(List.of(2), asked);
        assertEquals(1, ends[0]);
        assertEquals(1, adapter.detached);
    }
}
