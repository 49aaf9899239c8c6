package unnamed;

import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetItem;

import java.util.ArrayList;
import java.util.List;

/** The recent searches widget's items as the rows of its list. */
public final class RecentSearchListItemMapper {
    private RecentSearchListItemMapper() {
    }

    public static List<RecentSearchListItem> map(List<RecentSearchWidgetItem> items) {
        List<RecentSearchListItem> rows = new ArrayList<>();
        for (RecentSearchWidgetItem item : items) {
            rows.add(new RecentSearchListItem(item.getDisplayName(), item.getCheckInCheckOut()));
        }
        return rows;
    }
}
