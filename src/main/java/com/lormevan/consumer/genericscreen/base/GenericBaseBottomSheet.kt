/*
 * Hosts a bottom sheet that shows a view model's widgets in three lists (header, main and footer),
 * along with progress, loading and error views and one call-to-action button. Subclasses supply
 * the views and the view model. The view model is created lazily from createViewModel the first
 * time it is read. In onCreate the host activity is stored. onCreateView binds the view model and
 * returns contentView. onViewCreated then builds the adapters, subscribes to every LiveData
 * stream, logs the screen as opened and viewed, styles the CTA and adds dividers. All observers
 * use viewLifecycleOwner, so they stop when the sheet's view is destroyed.
 */
package com.lormevan.consumer.genericscreen.base

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper
import unnamed.BaseActivityDialog
import unnamed.DrawableUtils
import unnamed.GenericBaseViewModel
import unnamed.LocationPermissionStream
import unnamed.SettingsType
import unnamed.WidgetFactory
import unnamed.WidgetListAdapter
import unnamed.addDivider
import unnamed.dpToPx
import unnamed.getThemeColor
import unnamed.setVisibleOrGone

abstract class GenericBaseBottomSheet : BaseBottomSheetDialogFragment() {
    abstract val ctaView: View
    abstract val contentView: View
    abstract fun createViewModel(): GenericBaseViewModel
    abstract fun bindViewModel(viewModel: GenericBaseViewModel)

    lateinit var mActivity: BaseActivity
    var screenTag: String? = null

    lateinit var locationPermissionStream: LocationPermissionStream

    /**
     * Created on first read, which is either bindViewModel in onCreateView or dismissWithLogging
     * in onCreate, so createViewModel must work that early.
     */
    val viewModel: GenericBaseViewModel by lazy { createViewModel() }

    override fun getTheme() = R.style.Oyo_Dialog_Theme

    lateinit var mAdapter: WidgetListAdapter // Main List
    lateinit var mHeaderAdapter: WidgetListAdapter
    lateinit var mFooterAdapter: WidgetListAdapter

    /**
     * Lazy, so mActivity is only read when the first action or settings event arrives, after
     * onCreate has set it.
     */
    private val actionHandler: BaseActivityDialog by lazy { BaseActivityDialog(mActivity) }

    abstract val progressView: View
    abstract val loadingView: View
    abstract val emptyView: View?
    abstract val mainRecycler: RecyclerView
    abstract val headerRecycler: RecyclerView?
    abstract val footerRecycler: RecyclerView?

    @Suppress("UNCHECKED_CAST")
    fun <T : GenericBaseViewModel> getTypeViewModel(): T = viewModel as T

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the dialog exists, so the window is there to take the slide-from-bottom
        // animation.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogFromToBottomAnimation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the host is not a BaseActivity, the sheet dismisses at once and skips the
        // assignment below.
        if (activity !is BaseActivity) {
            dismissWithLogging()
            return
        }
        mActivity = getActivity() as BaseActivity
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindViewModel(viewModel)
        viewModel.closeLiveData.observe(viewLifecycleOwner) { dismissWithLogging() }
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModels()
        viewModel.logger.also { logger ->
            logger.trackScreenOpened(screenName)
            logger.trackScreenViewed(screenName)
        }
        // The CTA gets a rounded background with a 4dp corner radius, filled with the theme's red.
        ctaView.background = DrawableUtils.getRoundedDrawable(context.getThemeColor(R.color.red), 4f.dpToPx)

        mainRecycler.addDivider(mainRecycler.context)
        headerRecycler?.let { it.addDivider(it.context) }
        footerRecycler?.let { it.addDivider(it.context) }
    }

    private fun bindViewModels() {
        // The order matters: bindWidgetFactory dereferences all three adapters, so each must be
        // created first. The footer adapter is created even when footerRecycler is null.
        setupHeaderList()
        setupMainList()
        setupFooterList()
        bindWidgetFactory(viewModel.widgetFactory)
        viewModel.errorLiveData.observe(viewLifecycleOwner) { showErrorState() }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { showLoading() }
        // An empty header list hides the header recycler; a non-empty one shows it.
        viewModel.headerWidgetsLiveData.observe(viewLifecycleOwner) { data ->
            headerRecycler?.setVisibleOrGone(data.isNotEmpty())
            mHeaderAdapter.submitWidgets(data)
        }
        
        // Each emission for the main list hides the progress view and shows mainRecycler before
        // submitting the widgets.
        viewModel.widgetsLiveData.observe(viewLifecycleOwner) { data ->
            showContent()
            mAdapter.submitWidgets(data)
        }
        
        viewModel.footerWidgetsLiveData.observe(viewLifecycleOwner) { data ->
            footerRecycler?.setVisibleOrGone(data.isNotEmpty())
            // emptyView's visibility follows the footer data: it is shown when the footer list is
            // non-empty.
            emptyView?.setVisibleOrGone(data.isNotEmpty())
            mFooterAdapter.submitWidgets(data)
        }
        // Only the first element of the emitted pair is passed to the action handler.
        viewModel.actionLiveData.observe(viewLifecycleOwner) { action ->
            actionHandler.handleAction(action.first)
        }
        viewModel.dismissLiveData.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }

        // Two settings types open a system screen; any other value opens nothing.
        viewModel.openSettingsLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                SettingsType.MOBILE_LOCATION_SETTINGS -> actionHandler.openLocationSettings()
                SettingsType.MOBILE_SETTINGS -> actionHandler.openSettings(Settings.ACTION_SETTINGS)
                else -> Unit
            }
            // The sheet dismisses after every settings event, including the unhandled ones.
            dismissAllowingStateLoss()
        }
        // Observed without handling the emitted value
        viewModel.unitEventLiveData.observe(viewLifecycleOwner) { }

        ctaView.setOnClickListener {
            viewModel.onCtaClicked()
        }
    }

    private fun setupFooterList() {
        mFooterAdapter = WidgetListAdapter(mActivity)
        footerRecycler?.apply {
            layoutManager = LinearLayoutManagerWrapper(context)
            adapter = mFooterAdapter
            itemAnimator = null
        }
    }

    private fun setupHeaderList() {
        if (mActivity != null) {
            mHeaderAdapter = WidgetListAdapter(mActivity)
        }
        headerRecycler?.apply {
            layoutManager = LinearLayoutManagerWrapper(context)
            adapter = mHeaderAdapter
            itemAnimator = null
        }
    }

    private fun setupMainList() {
        if (mActivity != null) {
            mAdapter = WidgetListAdapter(mActivity)
        }
        mainRecycler.apply {
            layoutManager = LinearLayoutManagerWrapper(context)
            adapter = mAdapter
            itemAnimator = null
        }
    }

    /**
     * Logs the dismissal before dismissing and always returns true.
     */
    fun dismissWithLogging(): Boolean {
        viewModel.logger.trackDismissed(screenName)
        dismissAllowingStateLoss()
        return true
    }

    override fun onBackPressed() = true

    fun bindWidgetFactory(widgetFactory: WidgetFactory) {
        mAdapter.initWidgetFactory(widgetFactory)
        mHeaderAdapter.initWidgetFactory(widgetFactory)
        mFooterAdapter.initWidgetFactory(widgetFactory)
    }

    /**
     * Changes only progressView and mainRecycler. Header and footer visibility come from their own
     * observers, and the CTA is left as it is.
     */
    fun showContent() {
        progressView.visibility = View.GONE
        mainRecycler.visibility = View.VISIBLE
    }

    /**
     * Hides all three lists and the CTA, and shows both progressView and loadingView.
     */
    fun showLoading() {
        progressView.visibility = View.VISIBLE
        loadingView.visibility = View.VISIBLE
        headerRecycler?.visibility = View.GONE
        mainRecycler.visibility = View.GONE
        footerRecycler?.visibility = View.GONE
        ctaView.visibility = View.GONE
    }

    /**
     * Differs from the loading state only in showing the CTA and hiding loadingView, so
     * onCtaClicked can be reached from the error state.
     */
    fun showErrorState() {
        progressView.visibility = View.VISIBLE
        ctaView.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
        headerRecycler?.visibility = View.GONE
        mainRecycler.visibility = View.GONE
        footerRecycler?.visibility = View.GONE
    }
}
