package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.lormevan.consumer.R;

/** The texts of the search screen, from the app's resources. */
public class SearchResourceProvider {
    public final Context context;

    public SearchResourceProvider(Context context) {
        this.context = context;
    }

    /** The search's summary: its dates, then the guests and the rooms, e.g. "12 Jan - 14 Jan · 2 Adults · 1 Room". */
    public String getSearchSummaryText(String checkInText, String checkOutText, int adults, int children, int rooms) {
        Resources resources = context.getResources();
        StringBuilder guests = new StringBuilder(resources.getQuantityString(R.plurals.search_summary_adults, adults, adults));
        if (children > 0) {
            guests.append(", ").append(resources.getQuantityString(R.plurals.search_summary_children, children, children));
        }
        return context.getString(R.string.search_summary, checkInText, checkOutText, guests.toString(),
                resources.getQuantityString(R.plurals.search_summary_rooms, rooms, rooms));
    }
}
