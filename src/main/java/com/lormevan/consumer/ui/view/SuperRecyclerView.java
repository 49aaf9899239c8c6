package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.PaginationListener;
import unnamed.SuperRecyclerAdapterContract;

/**
 * A RecyclerView that loads page after page: once pagination is enabled, scrolling near the end of
 * the list asks the listener for the next page (one request at a time, until the last page), and a
 * SuperRecyclerAdapterContract adapter shows its loading footer meanwhile.
 */
public class SuperRecyclerView extends RecyclerView {
    /** Rows before the end at which the next page is asked for. */
    public static final int LOAD_AHEAD = 4;

    public PaginationListener paginationListener;
    public int totalPages;
    public int totalItemCount = -1;
    public int currentPage;
    public boolean loading;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                loadNextPageIfNeeded();
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof SuperRecyclerAdapterContract) {
            ((SuperRecyclerAdapterContract) adapter).setRecyclerView(this);
        }
        if (adapter != null) {
            // New rows mean the page asked for has arrived.
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    loading = false;
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    loading = false;
                }
            });
        }
    }

    /**
     * Pages 1..totalPages exist and currentPage of them are loaded.
     */
    public void setPaginationEnabled(int totalPages, PaginationListener listener, int currentPage) {
        this.totalPages = totalPages;
        this.totalItemCount = -1;
        startPagination(listener, currentPage);
    }

    /**
     * The list holds totalItemCount rows in all; pages are asked for until the adapter has them.
     */
    public void setPaginationEnabledByItemCount(int totalItemCount, PaginationListener listener, int currentPage) {
        this.totalItemCount = totalItemCount;
        this.totalPages = Integer.MAX_VALUE;
        startPagination(listener, currentPage);
    }

    private void startPagination(PaginationListener listener, int currentPage) {
        this.paginationListener = listener;
        this.currentPage = currentPage;
        this.loading = false;
        if (getAdapter() instanceof SuperRecyclerAdapterContract) {
            ((SuperRecyclerAdapterContract) getAdapter()).setCurrentPage(currentPage);
        }
    }

    public boolean hasMorePages() {
        if (totalItemCount >= 0) {
            return getAdapter() != null && getAdapter().getItemCount() < totalItemCount;
        }
        return currentPage < totalPages;
    }

    /**
     * The rows that the page just arrived brings: a page with none ends the pagination, even short
     * of the total that was given.
     */
    public void setItemCount(int count) {
        if (count <= 0 && paginationListener != null) {
            loading = false;
            endPagination();
        }
    }

    private void endPagination() {
        PaginationListener listener = paginationListener;
        paginationListener = null;
        if (getAdapter() instanceof SuperRecyclerAdapterContract) {
            ((SuperRecyclerAdapterContract) getAdapter()).onDetach();
        }
        listener.onPaginationEnd();
    }

    public void loadNextPageIfNeeded() {
        if (paginationListener == null || loading || !(getLayoutManager() instanceof LinearLayoutManager)
                || getAdapter() == null) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (lastVisible < getAdapter().getItemCount() - 1 - LOAD_AHEAD) {
            return;
        }
        if (!hasMorePages()) {
            endPagination();
            return;
        }
        currentPage++;
        if (getAdapter() instanceof SuperRecyclerAdapterContract) {
            SuperRecyclerAdapterContract adapter = (SuperRecyclerAdapterContract) getAdapter();
            adapter.setCurrentPage(currentPage);
            adapter.showFooter();
        }
        // Set after the footer row's own change, so only the new page's rows end the load.
        loading = true;
        paginationListener.onLoadMore(currentPage);
    }
}
