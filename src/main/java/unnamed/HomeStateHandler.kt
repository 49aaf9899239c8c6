package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.search_v2.presentation.ui.fragment.ResultsInfoFragmentV2

/**
 * The home list's middle part (between the home widgets and the search results in a ConcatAdapter):
 * one row while the state is ResultsInfo, holding the results-info screen as a child fragment of the
 * home screen; no row otherwise.
 */
class HomeStateHandler(private val host: Fragment, private val analytics: HomePageAnalytics?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var state: HomeListState = HomeListState.Hidden

    fun setState(newState: HomeListState) {
        val hadRow = itemCount == 1
        state = newState
        val hasRow = itemCount == 1
        when {
            hadRow && hasRow -> notifyItemChanged(0)
            hadRow -> {
                notifyItemRemoved(0)
                removeResultsInfo()
            }
            hasRow -> notifyItemInserted(0)
        }
        if (newState is HomeListState.ResultsInfo) {
            analytics?.trackHomeAction("Results Info Shown")
        }
    }

    override fun getItemCount(): Int = if (state is HomeListState.ResultsInfo) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val container = FrameLayout(parent.context).apply {
            id = android.view.View.generateViewId()
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return object : RecyclerView.ViewHolder(container) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val config = (state as? HomeListState.ResultsInfo)?.config ?: return
        if (!host.isAdded) return
        val fragment = ResultsInfoFragmentV2().apply { arguments = bundleOf("result_info_config" to config) }
        val transaction = host.childFragmentManager.beginTransaction()
        host.childFragmentManager.findFragmentByTag("home_results_info")?.let { transaction.remove(it) }
        transaction
            .replace(holder.itemView.id, fragment, "home_results_info")
            .commitAllowingStateLoss()
    }

    private fun removeResultsInfo() {
        if (!host.isAdded) return
        val fm = host.childFragmentManager
        fm.findFragmentByTag("home_results_info")?.let {
            fm.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }
}
