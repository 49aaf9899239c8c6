package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption;

import java.util.List;

/**
 * The legacy list of review sort options: one choice, the selected option checked; picking one
 * marks it as the only selected option and closes the list.
 */
public class ReviewSortOptionDialog {
    private final Context context;
    private List<SortOption> sortOptions;

    public ReviewSortOptionDialog(Context context) {
        this.context = context;
    }

    public void setSortOptions(List<SortOption> sortOptions) {
        this.sortOptions = sortOptions;
    }

    public void show() {
        if (sortOptions == null || sortOptions.isEmpty()) {
            return;
        }
        String[] titles = new String[sortOptions.size()];
        int checked = -1;
        for (int i = 0; i < titles.length; i++) {
            SortOption option = sortOptions.get(i);
            titles[i] = option.getTitle() == null ? "" : option.getTitle();
            if (option.getSelected()) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(titles, checked, (dialog, which) -> {
                    for (int i = 0; i < sortOptions.size(); i++) {
                        sortOptions.get(i).setSelected(i == which);
                    }
                    dialog.dismiss();
                })
                .show();
    }
}
