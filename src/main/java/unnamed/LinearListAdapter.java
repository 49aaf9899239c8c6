package unnamed;

import android.view.View;

/** The rows of a LinearListView: each item's view, built and then bound. */
public abstract class LinearListAdapter<T> {
    public LinearListObserver observer;

    public abstract int getCount();

    public abstract T getItem(int position);

    public abstract View getView(int position);

    public abstract void bindView(View view, int position, T item);

    public long getItemId(int position) {
        return position;
    }

    public boolean isEmpty() {
        return getCount() == 0;
    }

    public void setObserver(LinearListObserver observer) {
        this.observer = observer;
    }

    /** Redraws the rows of the list that shows this adapter. */
    public void notifyDataSetChanged() {
        if (observer != null) {
            observer.refreshViews();
        }
    }
}
