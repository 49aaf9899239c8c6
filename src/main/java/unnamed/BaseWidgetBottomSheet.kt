package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment

/**
 * A bottom sheet that shows a page of widgets (BaseWidgetViewModel): the content and footer
 * lists, and a loading view with a retry button while the page has nothing to show.
 */
abstract class BaseWidgetBottomSheet : BaseBottomSheetDialogFragment() {

    /** Set by the injector (GenericBottomSheetInjector). */
    @JvmField
    var imageLoader: ImageLoader? = null

    private var pageScreenName: String? = null
    private var widgetViewModel: BaseWidgetViewModel? = null

    abstract fun getLoadingContainer(): View

    abstract fun getContentContainer(): View

    abstract fun getFooterContainer(): RecyclerView

    abstract fun getHeaderContainer(): View

    abstract fun getLoadingProgressBar(): View

    abstract fun getWidgetContainer(): RecyclerView

    abstract fun getRetryButton(): View

    abstract fun createViewModel(): BaseWidgetViewModel

    abstract fun getRootView(): View

    /** The page's own observers, added after the lists are wired. */
    abstract fun BaseWidgetViewModel.setupObservers()

    fun getWidgetViewModel(): BaseWidgetViewModel = widgetViewModel ?: createViewModel().also { widgetViewModel = it }

    fun getPageViewModel(): BaseWidgetViewModel = getWidgetViewModel()

    /** Navigation on the host screen; null when the host is not one of the app's screens. */
    fun getNavigator(): BasePresenter2? = (activity as? BaseActivity)?.let { BasePresenter2(it) }

    fun getPageScreenName(): String? = pageScreenName

    fun setPageScreenName(name: String?) {
        pageScreenName = name
    }

    fun getEventBus(): EventBus = EventBus.INSTANCE

    fun closeSheet() {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = getRootView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getWidgetViewModel()
        val contentAdapter = createList(getWidgetContainer(), viewModel)
        val footerAdapter = createList(getFooterContainer(), viewModel)
        getRetryButton().setOnClickListener { viewModel.retry() }
        viewModel.getContentWidgets().observe(viewLifecycleOwner) { contentAdapter.submitWidgets(it) }
        viewModel.getFooterWidgets().observe(viewLifecycleOwner) { footerAdapter.submitWidgets(it) }
        viewModel.getLoadingState().observe(viewLifecycleOwner) { loading ->
            getLoadingContainer().visibility = if (loading) View.VISIBLE else View.GONE
            getContentContainer().visibility = if (loading) View.GONE else View.VISIBLE
        }
        viewModel.getCloseEvent().observe(viewLifecycleOwner) { closeSheet() }
        viewModel.setupObservers()
    }

    private fun createList(recyclerView: RecyclerView, viewModel: BaseWidgetViewModel): WidgetListAdapter {
        val adapter = WidgetListAdapter(recyclerView.context)
        adapter.setWidgetFactory(viewModel.getWidgetFactory())
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        return adapter
    }
}
