package unnamed;

import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2;

/**
 * Implemented by the activity component (DaggerAppComponent): fills in the @Inject members.
 */
public interface SearchActivityV2Injector {
    void injectSearchActivityV2(SearchActivityV2 instance);
}
