package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * What the hotel restrictions widget's view reports: a tag tapped or logged, the widget seen, and
 * a search asked for with the tags picked (or without them).
 */
public interface RestrictionsWidgetListener {

    void onTagClicked(String tag);

    void onWidgetViewed();

    void openSearchWithTags(Context context, ArrayList<String> selectedTags, boolean isSelected);

    void logTagEvent(String tag);
}
