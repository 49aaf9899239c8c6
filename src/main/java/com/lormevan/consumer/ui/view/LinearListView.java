/*
 * A LinearLayout that shows one child view per item of a LinearListAdapter, without recycling.
 * setAdapter registers this view as the adapter's observer and rebuilds the children. Each child
 * is taken from the adapter, given click and long-click listeners bound to its position and id,
 * and then bound to its item. Subclasses can override populateChildren to arrange the same views
 * differently.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickThrottle;
import unnamed.LinearListAdapter;
import unnamed.LinearListObserver;
import unnamed.ViewExtensionsKt;
import kotlin.Unit;

public class LinearListView extends LinearLayout implements LinearListObserver {
    public LinearListAdapter adapter;
    public ViewGroup container;

    public LinearListView(Context context) {
        this(context, null);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = this;
    }

    public LinearListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        container = this;
    }

    public void populateChildren() {
        // Only missing positions are added: with 2 existing children and 5 items, positions 2, 3
        // and 4 are appended.
        int count = getChildCount();
        if (count < adapter.getCount()) {
            while (count < adapter.getCount()) {
                final View child = getView(count);
                super.addView(child);
                count++;
            }
        }
    }

    public View getView(final int k) {
        final View view = this.adapter.getView(k);
        final long hashcode = adapter.getItemId(k);
        // Position and id are captured per view, so each listener reports its own item without
        // looking up the view's index later.
        ViewExtensionsKt.setThrottledClickListener(view,
                view1 -> onItemClick(view, k, hashcode, view1), ClickThrottle.DEFAULT);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so no click follows it.
                return LinearListView.this.onItemLongClick(k, hashcode, view);
            }
        });
        // Binding runs after the listeners are attached, so the view is fully set up before it is
        // returned.
        this.adapter.bindView(view, k, this.adapter.getItem(k));
        return view;
    }

    public void setAdapter(LinearListAdapter adapter) {
        this.adapter = adapter;
        // The adapter must be non-null; the refresh runs right away, so views appear without
        // waiting for a change notice.
        adapter.setObserver(this);
        this.refreshViews();
    }

    public final void refreshViews() {
        // All children are removed first, so populateChildren starts at index 0 and rebuilds every
        // item.
        this.removeAllViews();
        if (this.adapter.isEmpty()) {
            return;
        }
        this.populateChildren();
    }

    public <T> List<T> getSelectedItems() {
        final List<T> list = new ArrayList<>();
        // Child index i is taken as adapter position i, which holds when each item is a direct
        // child of the container.
        for (int i = 0; i < this.container.getChildCount(); ++i) {
            final View child = this.container.getChildAt(i);
            if (child.isSelected()) {
                list.add((T) this.adapter.getItem(i));
            }
        }
        return list;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.setOrientation(this.getOrientation());
    }

    private Unit onItemClick(final View view, final int position, final long id, View clickedView) {
        return Unit.INSTANCE;
    }

    private boolean onItemLongClick(final int position, final long id, final View view) {
        return true;
    }

    public final LinearListView.OnItemClickListener getOnItemClickListener() {
        return null;
    }

    public void setOnItemClickListener(LinearListView.OnItemClickListener l) {
    }

    public final LinearListView.OnItemLongClickListener getOnItemLongClickListener() {
        return null;
    }

    public void setOnItemLongClickListener(LinearListView.OnItemLongClickListener l) {
    }

    public final LinearListView.OnItemSelectedListener getOnItemSelectedListener() {
        return null;
    }

    public void setOnItemSelectedListener(LinearListView.OnItemSelectedListener l) {
    }

    public OnListEmptyListener getOnListEmptyListener() {
        return null;
    }

    public void setOnListEmptyListener(OnListEmptyListener l) {
    }

    public interface OnItemClickListener {
    }

    public interface OnItemLongClickListener {
    }

    public interface OnItemSelectedListener {
    }

    public interface OnListEmptyListener {
    }

}
