package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerItemConfig
import com.lormevan.consumer.home.v2.view.HomeFragmentV2
import com.lormevan.consumer.home.v2.view.NavigationDrawerHeaderView
import com.lormevan.consumer.home.v2.view.NavigationDrawerItemView
import com.lormevan.consumer.home.v2.view.NavigationDrawerListItemView
import com.lormevan.consumer.home.v2.view.NavigationDrawerWizardView
import com.lormevan.consumer.home.v2.view.ShimmerDrawerItemView
import com.lormevan.consumer.home.v2.view.WalletsDrawerItemView
import com.lormevan.consumer.home.v3.view.DrawerAdapter

/**
 * The side menu's list: one row per drawer item, the row's view chosen by the item's view type
 * (NavigationDrawerItemConfig.getItemViewType): the account header, the wizard and wallets rows,
 * a shimmer while loading, and menu sections whose entries send their action URL to the listener.
 * Setting items shows them.
 */
class NavigationDrawerAdapter(
    private val context: Context,
    initialItems: List<NavigationDrawerItemConfig>?,
    private val listener: HomeFragmentV2.SearchQueryListener,
    private val navigator: ActionNavigator
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DrawerAdapter {

    override var items: List<NavigationDrawerItemConfig> = initialItems ?: emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = when (viewType) {
            1 -> NavigationDrawerHeaderView(context).also { it.setListener(listener) }
            2 -> NavigationDrawerItemView(context)
            3 -> NavigationDrawerWizardView(context).also {
                it.presenter = NavigationDrawerWizardPresenter(it, navigator)
            }
            4 -> WalletsDrawerItemView(context, null).also {
                it.presenter = WalletsDrawerPresenter(it, navigator, WalletManager.getInstance())
            }
            10 -> ShimmerDrawerItemView(context).also { it.navigator = navigator }
            else -> LinearLayout(context).also { it.orientation = LinearLayout.VERTICAL }
        }
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val config = items[position]
        val entries = config.data?.contentList.orEmpty()
        when (val view = holder.itemView) {
            is NavigationDrawerHeaderView -> entries.firstOrNull()?.let { view.bindData(it) }
            is NavigationDrawerWizardView -> view.bindData(config)
            is WalletsDrawerItemView -> Unit
            is LinearLayout -> {
                // A section lists its entries, then a divider row when the item asks for one.
                view.removeAllViews()
                for (entry in entries) {
                    val row = NavigationDrawerListItemView(context)
                    row.setListener(listener)
                    row.bindData(entry)
                    view.addView(row)
                }
                if (config.dividerVisibility == 1) {
                    view.addView(NavigationDrawerItemView(context))
                }
            }
        }
    }
}
