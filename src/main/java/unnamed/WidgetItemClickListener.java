package unnamed;

import android.view.View;

import androidx.core.util.Pair;

import com.lormevan.consumer.home.v3.model.BaseGroupItemData;

/** Hears the taps on a grouped widget's items: an item (with the view it hands on to the page it opens) and its link button. */
public interface WidgetItemClickListener {
    void onItemClick(BaseGroupItemData item, Pair<? extends View, String> sharedElement);

    default void onItemClick(BaseGroupItemData item) {
        onItemClick(item, null);
    }

    void onLinkClick(int position, String url);
}
