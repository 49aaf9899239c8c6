package unnamed;

/**
 * Told by a paginated list (SuperRecyclerView) when the user nears the end of what is loaded:
 * load the given page, or every page is loaded.
 */
public interface PaginationListener {
    void onPaginationEnd();

    void onLoadMore(int page);
}
