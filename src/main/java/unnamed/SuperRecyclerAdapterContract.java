package unnamed;

import com.lormevan.consumer.ui.view.SuperRecyclerView;

/**
 * What SuperRecyclerView asks of its adapter: the adapter learns its list, shows the loading
 * footer while a page loads, keeps the page count and drops the footer when loading ends.
 */
public interface SuperRecyclerAdapterContract {
    void setRecyclerView(SuperRecyclerView recyclerView);

    boolean hasHeader();

    void showFooter();

    void onDetach();

    int getCurrentPage();

    void setCurrentPage(int page);
}
