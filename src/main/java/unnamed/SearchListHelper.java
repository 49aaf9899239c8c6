package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.search.city.model.SearchWidgetListResponseCache;

/** The search landing's lists: the keyboard goes away once a list is scrolled. */
public class SearchListHelper {

    public void attachTo(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    AppUtils.hideKeyboard(view);
                }
            }
        });
    }

    /** Whether the landing's widget list was received and kept. */
    public boolean isValid(SearchWidgetListResponseCache cache) {
        return cache != null && cache.isCached();
    }
}
