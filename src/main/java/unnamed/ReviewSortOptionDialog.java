package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption;
import com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail.ReviewSortOptionItemView;

import java.util.List;

/**
 * The legacy list of review sort options, a ReviewSortOptionItemView row each (at most MAX_ITEMS);
 * picking one closes the list and hands the option to the screen that opened it when that screen
 * is a SortOptionListener.
 */
public class ReviewSortOptionDialog extends Dialog {
    private final Context screen;
    private List<SortOption> sortOptions;

    public ReviewSortOptionDialog(Context context) {
        super(context);
        this.screen = context;
    }

    public void setSortOptions(List<SortOption> sortOptions) {
        this.sortOptions = sortOptions;
    }

    @Override
    public void show() {
        if (sortOptions == null || sortOptions.isEmpty()) {
            return;
        }
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int count = Math.min(sortOptions.size(), ReviewSortOptionItemView.MAX_ITEMS);
        for (int i = 0; i < count; i++) {
            ReviewSortOptionItemView row = new ReviewSortOptionItemView(getContext());
            row.setData(sortOptions.get(i), i < count - 1);
            row.setListener(option -> {
                dismiss();
                if (screen instanceof SortOptionListener) {
                    ((SortOptionListener) screen).onSortOptionSelected(option);
                }
            });
            list.addView(row);
        }
        setContentView(list);
        super.show();
    }
}
