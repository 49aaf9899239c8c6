package unnamed;
import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

public abstract class ListPagerAdapter<T> extends PagerAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Not final, so it can be swapped; a null list gives zero pages.
     */
    public List<T> items;

    public ListPagerAdapter(Context context, List<T> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    // Page count: number of items, 0 without a list.
    @Override
    public int getCount() {
        List<T> list = items;
        return list == null ? 0 : list.size();
    }

    // A page view belongs to the object it was created for.
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Page views act as their own keys, so instantiation must return the view itself.
        return view == object;
    }
}
