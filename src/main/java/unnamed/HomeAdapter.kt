package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.media3.common.Player
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.QuickNavLocalitiesSectionConfig

/**
 * The home page's widget rows (the first part of the home list): one row per active widget config,
 * built by the widget factory from the config's type. A bound row is reported to the presenter's
 * widget listener as loaded; rows that play video (PlayableViewHolder) share the screen's player.
 */
class HomeAdapter(
    private val context: Context,
    screenName: String?,
    private val widgetListener: WidgetListener?,
    private val player: Player?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val widgetFactory = WidgetFactory()
    private val configs = ArrayList<OyoWidgetConfig>()

    /** The list as the presenter has it now, redrawn whole. */
    fun replaceConfigs(list: List<OyoWidgetConfig>?) {
        configs.clear()
        list?.let { configs.addAll(it) }
        notifyDataSetChanged()
    }

    /** The list as the presenter has it now; only the rows that changed are redrawn. */
    fun updateConfigs(list: List<OyoWidgetConfig>) {
        val old = ArrayList(configs)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = list.size
            override fun areItemsTheSame(oldPos: Int, newPos: Int) = sameWidget(old[oldPos], list[newPos])
            override fun areContentsTheSame(oldPos: Int, newPos: Int) = old[oldPos] == list[newPos]
        })
        configs.clear()
        configs.addAll(list)
        diff.dispatchUpdatesTo(this)
    }

    fun updateConfig(config: OyoWidgetConfig) {
        val index = configs.indexOfFirst { sameWidget(it, config) }
        if (index < 0) return
        configs[index] = config
        notifyItemChanged(index)
    }

    /** A widget that arrives after the list was shown: a new row at the list's end. */
    fun addWidget(config: OyoWidgetConfig) {
        configs.add(config)
        notifyItemInserted(configs.size - 1)
    }

    fun removeConfig(config: OyoWidgetConfig) {
        val index = configs.indexOfFirst { sameWidget(it, config) }
        if (index < 0) return
        configs.removeAt(index)
        notifyItemRemoved(index)
    }

    /** The first row after the home widgets, where the search results begin. */
    fun getScrollTargetPosition(): Int = configs.size

    /** Once the list rests, the video rows fully on screen play and the others stop. */
    fun onScrollIdle(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstCompletelyVisibleItemPosition()
        val last = manager.findLastCompletelyVisibleItemPosition()
        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            if (holder is PlayableViewHolder) {
                val position = holder.bindingAdapterPosition
                setPlaying(holder, first >= 0 && position in first..last)
            }
        }
    }

    /** A video row plays or stops; another lifecycle-aware row (a deal card) resumes or pauses. */
    fun setPlaying(holder: LifecycleAware, playing: Boolean) {
        if (holder is PlayableViewHolder) holder.setPlaying(player, playing)
        else dispatch(holder, if (playing) Lifecycle.Event.ON_RESUME else Lifecycle.Event.ON_PAUSE)
    }

    fun releasePlayer(holder: LifecycleAware) {
        if (holder is PlayableViewHolder) holder.releasePlayer() else dispatch(holder, Lifecycle.Event.ON_DESTROY)
    }

    /** Runs the row's own handlers of the event: its @OnLifecycleEvent methods. */
    @Suppress("DEPRECATION")
    private fun dispatch(holder: LifecycleAware, event: Lifecycle.Event) {
        holder.javaClass.methods
            .filter { it.parameterCount == 0 && it.getAnnotation(OnLifecycleEvent::class.java)?.value == event }
            .forEach { it.invoke(holder) }
    }

    override fun getItemCount(): Int = configs.size

    /** A view type a widget type, so a row's view is only reused for a widget of its own type. */
    private val viewTypes = HashMap<String?, Int>()

    override fun getItemViewType(position: Int): Int =
        viewTypes.getOrPut(configs[position].type) { viewTypes.size }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        widgetFactory.createViewHolder(context, configs.first { viewTypes[it.type] == viewType }, parent, 1)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val config = configs[position]
        val widget = (holder as ViewWidgetHolder).widget as BaseWidgetFactory<*, OyoWidgetConfig>
        widget.bind(config)
        // The quick-nav factory only keeps its config; its view loads the section when rendered.
        if (widget is QuickNavLocalitiesWidgetFactory) widget.view.render(config as QuickNavLocalitiesSectionConfig)
        widgetListener?.onWidgetLoadComplete(config)
    }

    private fun sameWidget(a: OyoWidgetConfig, b: OyoWidgetConfig) = a.id == b.id && a.type == b.type
}
