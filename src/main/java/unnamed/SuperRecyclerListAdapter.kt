/*
 * Extends a list adapter with an optional header row at position 0, an optional loading footer row
 * after the items, and first-show animations for holders. getItemCount adds the extra rows around
 * the submitted list, and getItemViewType and onBindViewHolder subtract one for a header to get
 * back to list positions. Subclasses supply their own rows through getWidgetViewType,
 * createWidgetViewHolder and bindWidgetViewHolder. showFooter inflates the progress row,
 * hideFooter keeps it but makes it invisible, and onDetach drops it. refreshRecyclerView does
 * nothing until setRecyclerView has supplied the view.
 */
package unnamed

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.my6.android.R
import com.lormevan.consumer.ui.view.SuperRecyclerView

abstract class SuperRecyclerListAdapter<T, VH : RecyclerView.ViewHolder?>(
    public val context: Context,
    diffCallback: DiffUtil.ItemCallback<T>
) : BaseListAdapter<T, RecyclerView.ViewHolder?>(
    diffCallback
), SuperRecyclerAdapterContract {
    /**
     * Held so paging can be triggered after a list change, and used as the layout parent when the
     * footer is inflated.
     */
    private var recyclerView: SuperRecyclerView? = null
    private var headerView: View? = null
    private var footerView: View? = null
    /**
     * Only stored and returned for the contract; nothing in this class advances it.
     */
    private var currentPage = 0
    private val useNewLayout: Boolean = VersionConfigManager.getInstance().isNewThemeEnabled
    /**
     * Highest adapter position already animated; starting at -1 lets position 0 animate on its
     * first bind.
     */
    private var lastAnimatedPosition = -1
    /**
     * Controls whether the footer row is VISIBLE or INVISIBLE, not whether the row is counted.
     */
    private var loadingEnabled = true
    /**
     * onDetach only drops the footer while this is true.
     */
    private var footerRemovable = true
    /**
     * Applied to the footer when its holder is created, and only when non-zero.
     */
    private var footerBottomMargin = 0
    private var preloadThreshold = 4

    /**
     * Clearing footerView makes hasFooter false, so getItemCount shrinks by one before the full
     * refresh.
     */
    override fun onDetach() {
        if (footerView != null && footerRemovable) {
            footerView = null
            notifyDataSetChanged()
        }
    }

    protected abstract fun createWidgetViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    protected abstract fun bindWidgetViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * The refresh after submitting lets the recycler view check whether another page must be
     * loaded.
     */
    fun setItemsAndRefresh(items: List<T>?) {
        super.submitList(items)
        refreshRecyclerView()
    }

    fun refreshRecyclerView() {
        if (recyclerView != null) {
            recyclerView!!.loadNextPageIfNeeded()
        }
    }

    /**
     * Only acts when loading was enabled; the footer row stays counted and is rendered INVISIBLE
     * in onBindViewHolder.
     */
    fun hideFooter() {
        if (loadingEnabled) {
            loadingEnabled = false
            notifyDataSetChanged()
        }
    }

    override fun setRecyclerView(recyclerView: SuperRecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun hasHeader(): Boolean {
        return headerView != null
    }

    protected fun hasFooter(): Boolean {
        // With an empty list the footer is never counted, so no loader row appears without items.
        return footerView != null && super.getItemCount() > 0
    }

    override fun showFooter() {
        // The old flag is kept so an already counted footer is only refreshed when its visibility
        // actually changes.
        val wasLoadingEnabled = loadingEnabled
        loadingEnabled = true
        if (hasFooter()) {
            if (!wasLoadingEnabled) {
                notifyDataSetChanged()
            }
            return  // Do not show footer if already shown !!!
        }
        // Inflated with the recycler view as parent for layout params but not attached. With an
        // empty list hasFooter is false even if footerView exists, so each call inflates a fresh
        // footer.
        footerView = LayoutInflater.from(context).inflate(R.layout.progress_item, recyclerView, false)
        footerView?.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        notifyDataSetChanged()
    }

    override fun getCurrentPage(): Int {
        return currentPage
    }

    override fun setCurrentPage(page: Int) {
        currentPage = page
    }

    override fun getItemCount(): Int {
        // Example: 10 items with a header and a footer gives 10 + 1 + 1 = 12 rows.
        return super.getItemCount() + (if (hasHeader()) 1 else 0) + (if (hasFooter()) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // Example with a header, 10 items and a footer: position 0 is HEADER_TYPE, 11 is
        // FOOTER_TYPE, and position 5 asks getWidgetViewType(4).
        if (position == 0 && hasHeader()) {
            return HEADER_TYPE
        } else if (position == itemCount - 1 && hasFooter()) {
            return FOOTER_TYPE
        }
        return getWidgetViewType(position - (if (hasHeader()) 1 else 0))
    }

    protected open fun getWidgetViewType(position: Int): Int {
        // Default for subclasses that do not override it; WidgetListAdapter2 returns the config's
        // type instead.
        return UNKNOWN_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HEADER_TYPE) {
            // Header and footer holders wrap the stored views, so these views are shared by one
            // holder each rather than inflated per call.
            return HeaderViewHolder(headerView)
        } else if (viewType == FOOTER_TYPE) {
            if (footerBottomMargin != 0) {
                // Replaces the params set in showFooter with RecyclerView params carrying the
                // bottom margin.
                val layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.bottomMargin = footerBottomMargin
                footerView?.layoutParams = layoutParams
            }
            return FooterViewHolder(footerView)
        }

        // Every other type, including UNKNOWN_TYPE, is created by the subclass.
        return createWidgetViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Animate holders of an AnimatedAdapter when their position is shown for the first time
        val isAnimatable = ((this is AnimatedAdapter) && holder is AnimatedViewHolder)
        // Only positions above the highest animated one animate, so scrolling back up does not
        // replay animations.
        val shouldAnimate = (position > lastAnimatedPosition && isAnimatable)
        if (isAnimatable) {
            val animatedViewHolder: AnimatedViewHolder? = holder as AnimatedViewHolder
            // The animator is created once per holder and reused when the holder is recycled.
            if (animatedViewHolder?.animator == null) {
                animatedViewHolder?.animator = (this as AnimatedAdapter).createAnimator(animatedViewHolder)
            }
            val animator: Animator? = animatedViewHolder?.animator
            if (shouldAnimate) {
                lastAnimatedPosition = position
                if (animator != null) {
                    // Ending first settles any running run before the animator is retargeted to
                    // this holder's view and restarted.
                    animator.end()
                    animator.setTarget(animatedViewHolder?.itemView)
                    animator.start()
                }
            } else {
                // When not animating, the animator is ended and the subclass resets the view, so a
                // recycled holder does not keep a partial animation state.
                animator?.end()
                (this as AnimatedAdapter).resetAnimation(animatedViewHolder!!)
            }
        }

        // Header and footer holders are AnimatedViewHolders too, so they pass through the
        // animation block above before this check.
        val isLast = (position == itemCount - 1)

        // Special ViewHolders for header / footer view handles here !!!!
        if (hasFooter() && isLast) { // Footer should be the last view !!!
            // Example: if the footer at position 10 just animated, lastAnimatedPosition drops back
            // to 9, so when a new item later occupies position 10 it still animates.
            if (shouldAnimate) {
                // Keep same animation pos if there is a Footer View !!!
                lastAnimatedPosition--
            }
            // Loading off keeps the row's space but hides the progress view.
            holder.itemView.visibility = if (loadingEnabled) View.VISIBLE else View.INVISIBLE
            return
        }

        // Example with a header: adapter position 3 binds list item 2, and position 0 gives -1 and
        // is skipped below.
        var listAdapterPos = position
        if (hasHeader()) {
            // Index should start from first pos of list adapter !!!
            listAdapterPos--
        }

        // Skip updating view holder if index is -1 which is of header !!!
        if (listAdapterPos >= 0) {
            // The position passed to the subclass is a list index, header already removed.
            bindWidgetViewHolder(holder, listAdapterPos)
        }
    }

    class HeaderViewHolder(view: View?) : AnimatedViewHolder(view)

    class FooterViewHolder(view: View?) : AnimatedViewHolder(view)

    /**
     * view!! throws if the wrapped view is null, so header and footer holders may only be created
     * while their views are set.
     */
    open class AnimatedViewHolder(view: View?) : RecyclerView.ViewHolder(
        view!!
    ) {
        var animator: Animator? = null
    }

    /**
     * An adapter opts into first-show animations by implementing this; createAnimator is called
     * lazily per holder and resetAnimation whenever a bind does not animate.
     */
    interface AnimatedAdapter {
        fun createAnimator(viewHolder: AnimatedViewHolder?): Animator?
        fun resetAnimation(viewHolder: AnimatedViewHolder?)
    }

    companion object {
        /**
         * These types are checked before subclass types, so a subclass type equal to one of them
         * would be routed as header, footer or unknown.
         */
        protected val HEADER_TYPE: Int = -222222
        protected val FOOTER_TYPE: Int = -333333
        protected val UNKNOWN_TYPE: Int = -111111
    }
}
