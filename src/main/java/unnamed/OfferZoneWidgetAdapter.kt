/*
 * Shows offer-zone cards in a RecyclerView list. setWidgetConfig takes a config, keeps its key and
 * plugin, and submits its content list, which ListAdapter then diffs. Each bound item view gets
 * the shared image listener, its position, a position listener and the config key, so image-load
 * completions and selections are passed on to the plugin. Cards are sized from the screen width.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lormevan.consumer.home.v2.model.configs.OfferZoneWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.OfferZoneWidgetDataListItem
import com.lormevan.consumer.home.v2.view.OfferZoneWidgetItemView

public class OfferZoneWidgetAdapter :
    ListAdapter<OfferZoneWidgetDataListItem, OfferZoneWidgetAdapter.OfferZoneViewHolder>(
        ItemDiffCallbacks.itemCallback()
    ) {
    var configKey: String? = null
    var widgetPlugin: OfferZoneWidgetViewPlugin? = null

    public fun setWidgetConfig(offerWidgetConfig: OfferZoneWidgetConfig) {
        // The key is read before the null-data check, so a config without data still replaces
        // configKey while the plugin and the shown list stay unchanged.
        this.configKey = HotelCategoryBinder.getConfigKey(offerWidgetConfig)
        val data = offerWidgetConfig.data ?: return
        widgetPlugin = offerWidgetConfig.widgetPlugin as OfferZoneWidgetViewPlugin
        submitList(data.contentList as List<OfferZoneWidgetDataListItem>)
    }

    /**
     * Success and failure both count as a finished load for the plugin. Returning false lets Glide
     * go on to apply the image or the error to the target itself.
     */
    val imageLoadListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            widgetPlugin?.onImageLoadFinished()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            widgetPlugin?.onImageLoadFinished()
            return false
        }

    }

    val itemListener = object : ItemPositionListener {
        override fun onItemPosition(position: Int) {
            widgetPlugin?.onItemSelected(position)
        }
    }

    /**
     * Listener, position and key are set before setData is called. The layout size is set again on
     * every bind because item views are reused.
     */
    override fun onBindViewHolder(holder: OfferZoneViewHolder, position: Int) {
        val item = getItem(position)
        holder.offerZoneView.apply {
            imageLoadListener = this@OfferZoneWidgetAdapter.imageLoadListener
            this.position = position
            setListener(itemListener)
            setData(item, configKey)
            layoutParams = createItemLayoutParams(this)
        }
    }

    // Item width is the screen width minus 32dp; height is half the width.
    private fun createItemLayoutParams(offerZoneWidgetItemView: View): FrameLayout.LayoutParams {
        // Example: on a 1080px screen where 32dp is 96px, the width is 984 and the height is 492.
        // For odd widths, integer division drops the half pixel.
        val width = AppUtils.getScreenWidth(offerZoneWidgetItemView.context) - AppUtils.dpToPx(32f)
        val height = width / 2
        return FrameLayout.LayoutParams(width, height)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferZoneViewHolder {
        return OfferZoneViewHolder(OfferZoneWidgetItemView(parent.context))
    }


    inner class OfferZoneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val offerZoneView: OfferZoneWidgetItemView = itemView as OfferZoneWidgetItemView
    }

    fun interface ItemPositionListener {
        fun onItemPosition(position: Int)
    }
}
