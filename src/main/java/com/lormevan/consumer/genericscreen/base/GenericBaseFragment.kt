/*
 * A dialog fragment base that shows a header, a main and a footer widget list, fed by LiveData
 * from a GenericViewModel, and switches between loading, error and content layouts. Subclasses
 * supply the views, the view model and its binding, and whether the header has anything to show.
 * The lifecycle fixes the order: onCreate stores the host BaseActivity, onCreateView binds the
 * view model and returns contentView, and onViewCreated builds the adapters before any observer or
 * the widget factory touches them. The controller and the adapters depend on this order, because
 * their backing fields are lateinit or lazily built from the stored activity.
 */
package com.lormevan.consumer.genericscreen.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.fragment.BaseDialogFragment
import com.lormevan.consumer.genericscreen.GenericBottomSheet
import com.lormevan.consumer.genericscreen.model.GenericBottomSheetInitData
import com.lormevan.consumer.hotel_v2.model.StickyMessageConfig
import com.lormevan.consumer.hotel_v2.view.custom.LoaderView
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper
import unnamed.BaseActivityDialog
import unnamed.GenericViewModel
import kotlin.Pair as Pair2
import unnamed.StatusBarHelper
import unnamed.WidgetFactory
import unnamed.WidgetListAdapter
import unnamed.addDivider
import unnamed.getColorFromAttr

abstract class GenericBaseFragment : BaseDialogFragment() {

    /**
     * The view model is created by the subclass on first access, which is normally bindViewModel
     * in onCreateView.
     */
    private val viewModelLazy = lazy { createViewModel() }
    private var gaTracker: GaDimensionMap? = null
    private lateinit var mActivity: BaseActivity
    /**
     * Built from baseActivity on first use, so it needs onCreate to have stored the activity
     * before then.
     */
    private val controllerLazy = lazy { BaseActivityDialog(baseActivity) }
    private lateinit var mAdapter: WidgetListAdapter
    private lateinit var mFooterAdapter: WidgetListAdapter
    private lateinit var mHeaderAdapter: WidgetListAdapter
    /**
     * Default animation. setWindowAnimations only takes effect if called before onActivityCreated
     * copies it onto the dialog window.
     */
    private var windowAnimations: Int = R.style.DialogFromToBottomAnimation

    private fun onRetryClicked(view: View) {
        viewModel.onRetry()
    }

    /**
     * The adapter is created even when there is no footer list, so bindWidgetFactory and the
     * footerWidgets observer still have something to work on.
     */
    protected fun setupFooterAdapter() {
        mFooterAdapter = WidgetListAdapter(baseActivity)
        footerRecyclerView?.run {
            setLayoutManager(LinearLayoutManagerWrapper(context))
            setAdapter(footerAdapter)
            // A null animator means submitted widget updates redraw with no change animation.
            itemAnimator = null
        }
    }

    protected fun setupHeaderAdapter() {
        mHeaderAdapter = WidgetListAdapter(baseActivity)
        headerRecyclerView?.run {
            setLayoutManager(LinearLayoutManagerWrapper(context))
            setAdapter(headerAdapter)
            itemAnimator = null
        }
    }

    protected fun setupMainAdapter() {
        mAdapter = WidgetListAdapter(baseActivity)
        mainRecyclerView.run {
            setLayoutManager(LinearLayoutManagerWrapper(context))
            // The qualified receiver is needed: inside run, a bare adapter would resolve to the
            // RecyclerView's own adapter property.
            setAdapter(this@GenericBaseFragment.adapter)
            itemAnimator = null
        }
    }

    /**
     * The adapters must exist before bindWidgetFactory and the observers below use them. Calling
     * this again replaces every adapter.
     */
    protected fun observeViewModel() {
        setupHeaderAdapter()
        setupMainAdapter()
        setupFooterAdapter()

        bindWidgetFactory(viewModel.widgetFactory)
        with(viewModel) {
            errorState.observe(viewLifecycleOwner, Observer<Boolean> { showErrorState() })
            loadingState.observe(viewLifecycleOwner, Observer<Unit> { showLoadingState() })
            loaderVisibility.observe(viewLifecycleOwner, Observer<Boolean> {
                if (it) controller.showLoader() else controller.hideLoader()
            })
            stickyMessage.observe(viewLifecycleOwner, Observer<StickyMessageConfig> { onStickyMessageChanged(it) })
            widgetList.observe(viewLifecycleOwner, Observer<List<OyoWidgetConfig>> { it ->
                // The header list is shown only when the subclass reports widgets to display
                val isListEmpty = !isWidgetListEmpty(it)
                // isListEmpty holds the negation of isWidgetListEmpty. For example, a false result
                // makes it true, so the header is shown and filled. A true result hides the header
                // and leaves its earlier items in the adapter.
                headerRecyclerView?.visibility = if (isListEmpty) View.VISIBLE else View.GONE
                if (isListEmpty) headerAdapter.submitWidgets(it)
            })
            contentWidgets.observe(viewLifecycleOwner, Observer<List<OyoWidgetConfig>> {
                // Switching to content first hides the loader and emptyView before the main list
                // receives its widgets.
                showContentState()
                adapter.submitWidgets(it)
            })
            footerWidgets.observe(viewLifecycleOwner, Observer<List<OyoWidgetConfig>> {
                footerAdapter.submitWidgets(it)
                // Subclasses are notified after footer updates only, not after header or main
                // updates.
                onListUpdated()
            })
            // Only the Bundle is passed on; the String half of the pair is dropped.
            dialogResult.observe(viewLifecycleOwner, Observer<Pair2<String, Bundle>> { controller.handleResult(it.second) })
            priceBreakup.observe(viewLifecycleOwner, Observer<BcpPriceBreakupData> { controller.showPriceBreakup(it) })
            bottomSheetData.observe(viewLifecycleOwner, Observer<GenericBottomSheetInitData> { controller.showBottomSheet(GenericBottomSheet.newInstance(it)) })
            errorMessage.observe(viewLifecycleOwner, Observer<String> { showMessage(it) })
        }
        retryView.setOnClickListener(::onRetryClicked)
    }

    protected fun setActivity(activity: BaseActivity) {
        this.mActivity = activity
    }

    /**
     * observeViewModel overwrites this field through setupMainAdapter. A replacement set earlier
     * is lost, and one set later is not attached to mainRecyclerView. The same holds for the two
     * setters below.
     */
    protected fun setAdapter(adapter: WidgetListAdapter) {
        this.mAdapter = adapter
    }

    protected fun setFooterAdapter(footerAdapter: WidgetListAdapter) {
        this.mFooterAdapter = footerAdapter
    }

    protected fun setHeaderAdapter(headerAdapter: WidgetListAdapter) {
        this.mHeaderAdapter = headerAdapter
    }

    protected open fun onStickyMessageChanged(stickyMessageConfig: StickyMessageConfig) {

    }

    protected open fun onListUpdated() {}

    protected fun bindWidgetFactory(widgetFactory: WidgetFactory) {
        adapter.initWidgetFactory(widgetFactory)
        headerAdapter.initWidgetFactory(widgetFactory)
        footerAdapter.initWidgetFactory(widgetFactory)
    }

    protected fun showContentState() {
        controller.hideLoader()
        emptyView.visibility = View.GONE

        headerRecyclerView?.visibility = View.VISIBLE
        mainRecyclerView.visibility = View.VISIBLE
        footerRecyclerView?.visibility = View.VISIBLE
    }

    /**
     * emptyView acts as the container for the loader here, while every list and the retry view are
     * hidden.
     */
    protected fun showLoadingState() {
        emptyView.visibility = View.VISIBLE
        loaderView.visibility = View.VISIBLE
        (loaderView as? LoaderView)?.startAnimation()

        headerRecyclerView?.visibility = View.GONE
        mainRecyclerView.visibility = View.GONE
        footerRecyclerView?.visibility = View.GONE
        retryView.visibility = View.GONE
    }

    /**
     * Mirrors the loading state, but shows retryView and stops the loader animation. The retry
     * click goes to viewModel.onRetry.
     */
    protected fun showErrorState() {
        controller.hideLoader()
        emptyView.visibility = View.VISIBLE
        retryView.visibility = View.VISIBLE
        loaderView.visibility = View.GONE
        (loaderView as? LoaderView)?.stopAnimation()

        headerRecyclerView?.visibility = View.GONE
        mainRecyclerView.visibility = View.GONE
        footerRecyclerView?.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window animation is applied here because the dialog window exists by this point.
        dialog?.window?.attributes?.windowAnimations = windowAnimations
    }

    override fun shouldHandleBackPress(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A host that is not a BaseActivity leaves mActivity unset, so the fragment backs out at
        // once. onBackPressed still creates the view model for its exit event.
        if (activity !is BaseActivity) {
            onBackPressed()
            return
        } else {
            // The style has to be set in onCreate, before the dialog is created.
            setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
            setActivity(activity as BaseActivity)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindViewModel(viewModel)
        // Any value on dismissEvent, true or false, runs the same exit path as a back press.
        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer<Boolean> { onBackPressed() })
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setStatusBar(this, requireContext().getColorFromAttr(R.attr.colorPrimaryDark), true, false)
        observeViewModel()
        // The analytics object's current page is recorded as the previous page before the screen
        // is tracked under this fragment's name.
        viewModel.analytics.apply {
            previousPage = currentPage
            screenName = this@GenericBaseFragment.getScreenName()
            trackScreen(this@GenericBaseFragment.getScreenName())
        }
        // Despite its name, this flag only controls whether dividers are added to the lists that
        // exist.
        if(shouldApplyInsets()) {
            addDivider(mainRecyclerView, mainRecyclerView.context)
            headerRecyclerView?.also{
                addDivider(it, it.context)
            }
            footerRecyclerView?.also {
                addDivider(it, it.context)
            }
        }
    }

    /**
     * The screen exit is reported before the dismiss. dismissAllowingStateLoss lets this run even
     * after state has been saved, and returning true marks the press as consumed.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        viewModel.analytics.sendScreenExit(this.getScreenName())
        dismissAllowingStateLoss()
        return true
    }

    fun setGaTracker(gaTracker: GaDimensionMap?) {
        this.gaTracker = gaTracker
    }

    protected fun setWindowAnimations(windowAnimations: Int) {
        this.windowAnimations = windowAnimations
    }

    protected val viewModel: GenericViewModel
        get() = viewModelLazy.value

    abstract val mainRecyclerView: RecyclerView

    abstract val loaderView: View

    abstract val emptyView: View

    abstract val retryView: View

    /**
     * A null header or footer list is skipped everywhere it is used through safe calls, while the
     * main list is required.
     */
    abstract val headerRecyclerView: RecyclerView?

    abstract val footerRecyclerView : RecyclerView?

    protected abstract val contentView: View

    protected val baseActivity: BaseActivity
        get() = mActivity

    protected abstract fun createViewModel(): GenericViewModel;

    protected abstract fun bindViewModel(viewModel: GenericViewModel)

    protected val adapter: WidgetListAdapter
        get() = mAdapter

    protected val footerAdapter: WidgetListAdapter
        get() = mFooterAdapter

    protected val headerAdapter : WidgetListAdapter
        get() = mHeaderAdapter

    protected val controller: BaseActivityDialog
        get() = controllerLazy.value

    /**
     * A null message, or a host that is not a BaseActivity, shows no toast.
     */
    protected fun showMessage(string: String?) {
        if (string != null) {
            (activity as? BaseActivity)?.showToast(string)
        }
    }


    /**
     * Returning true hides the header list, and returning false shows it and submits the widgets.
     */
    protected abstract fun isWidgetListEmpty(contentWidgets: List<OyoWidgetConfig>) : Boolean

    @Suppress("UNCHECKED_CAST")
    protected fun <T : GenericViewModel> getTypeViewModel(): T {
        return viewModel as T
    }

    /**
     * Subclasses override this to return false and skip the dividers.
     */
    protected open fun shouldApplyInsets() : Boolean = true

}
