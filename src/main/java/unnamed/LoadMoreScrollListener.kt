package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to within [visibleThreshold] rows of its end,
 * once per page: a request counts as running until the list grows or setLoading(false). Pages are
 * numbered from 1; a list that shrinks (cleared for a new sort or filter) starts again at 0.
 */
abstract class LoadMoreScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    private val visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var loading = false
    private var hasMorePages = true

    abstract fun onLoadMore(page: Int, totalItemCount: Int, view: RecyclerView)

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setHasMorePages(hasMorePages: Boolean) {
        this.hasMorePages = hasMorePages
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            loading = false
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (!loading && hasMorePages && totalItemCount > 0 && lastVisible + visibleThreshold >= totalItemCount) {
            currentPage++
            loading = true
            previousTotalItemCount = totalItemCount
            onLoadMore(currentPage, totalItemCount, recyclerView)
        }
    }
}
