/*
 * Shows a titled, horizontal list of images from a bound config and passes image loads, visible
 * items and taps on to an optional plugin. Construction inflates the layout and installs the
 * adapter, the spacing decoration and a scroll listener. bindConfig then sets the plugin, the
 * items and the serialised config. Until a plugin is set, every plugin call does nothing and taps
 * are ignored.
 */
package com.lormevan.consumer.home.v2.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.home.v2.model.configs.ImageWidgetOldConfig
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import unnamed.ActionNavigator
import unnamed.AppUtils
import unnamed.DrawableUtils
import unnamed.HotelCategoryBinder
import unnamed.ImageWidgetAdapter
import unnamed.ImageWidgetOldBinding
import unnamed.ImageWidgetPlugin
import unnamed.OffersWidgetRenderer
import androidx.recyclerview.widget.DividerItemDecoration as SpacingItemDecoration
import unnamed.VersionConfigManager

class ImageWidgetOldContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : OyoConstraintLayout(context, attrs, defStyle), OffersWidgetRenderer<ImageWidgetOldConfig> {
    /**
     * The first read of binding happens in init, so inflation runs during construction and
     * attaches the layout to this container.
     */
    private val lazyBinding = lazy {
        ImageWidgetOldBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding: ImageWidgetOldBinding
        get() = lazyBinding.value

    private var widgetPlugin: ImageWidgetPlugin? = null
    private var configJson: String? = null
    private var adapter: ImageWidgetAdapter? = null
    private var activityHelper: ActionNavigator? = null

    /**
     * Returning false from both callbacks lets Glide carry on with its default handling of the
     * target. Only a successful load is reported to the plugin.
     */
    private val glideListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            widgetPlugin?.onImageLoaded()
            return false
        }
    }

    private val itemClickListener = object : ItemClickListener {
        override fun onItemClick(position: Int, url: String?, isWebUrl: Boolean) {
            // A tap does nothing when the item has no URL or when the last bound config carried no
            // ImageWidgetPlugin.
            if (url == null || widgetPlugin == null) return
            widgetPlugin?.setSelectedIndex(position)
            val versionConfigManager = VersionConfigManager.getInstance()
            // A web URL goes to the plugin's deep-link handler only when the version config
            // enables the referral nudge. Every other tap goes to the navigator with the JSON of
            // the last bound config.
            if (isWebUrl && versionConfigManager.shouldShowHomePageReferralNudge()) {
                widgetPlugin?.openDeepLink(url)
            } else {
                activityHelper?.navigate(url, configJson)
            }
        }
    }

    init {
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        clipChildren = false
        clipToPadding = false
        adapter = ImageWidgetAdapter(glideListener, itemClickListener)
        binding.recyclerView.adapter = adapter
        // Orientation 0 is DividerItemDecoration.HORIZONTAL, so the transparent drawable sits
        // between side-by-side items and its width becomes the gap.
        val spacingDecoration = SpacingItemDecoration(context, 0).apply {
            setDrawable(
                DrawableUtils.getSpacingDrawable(
                    context, 16,
                    R.color.transparent
                )
            )
        }
        binding.recyclerView.addItemDecoration(spacingDecoration)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast requires the recycler's layout manager to be a LinearLayoutManager; any
                // other type throws ClassCastException.
                val manager = binding.recyclerView.layoutManager as LinearLayoutManager
                // If items 2 to 4 are on screen, the plugin gets 2, 3 and 4 on every scroll
                // callback, so the same index is reported many times.
                val firstVisible = manager.findFirstVisibleItemPosition()
                val lastVisible = manager.findLastVisibleItemPosition()
                // Report every item currently on screen to the plugin
                for (i in firstVisible..lastVisible) {
                    widgetPlugin?.onItemScrolled(i)
                }
            }
        })
        // The context must be a BaseActivity, or construction fails with ClassCastException.
        activityHelper = ActionNavigator(context as BaseActivity)
    }

    override fun bindConfig(config: ImageWidgetOldConfig?) {
        // The JSON is stored before the null check, so a null config also replaces the value that
        // taps pass to the navigator.
        this.configJson = HotelCategoryBinder.toJson(config)
        if (config == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        binding.titleView.text = config.title
        // When the data state is 2 or data is null, only the visibility and the title change. The
        // plugin, the items and the list visibility from the previous bind stay as they were.
        if (config.getDataState() != 2 && config.data != null) {
            val widgetPlugin = config.widgetPlugin
            // Clearing the plugin first stops one from an earlier config from surviving when the
            // new config has no ImageWidgetPlugin.
            this.widgetPlugin = null
            if (widgetPlugin is ImageWidgetPlugin) {
                this.widgetPlugin = widgetPlugin
            }
            val data = config.data
            val content = data?.contentList
            if (AppUtils.isNullOrEmpty(content)) {
                binding.recyclerView.visibility = GONE
            } else {
                binding.recyclerView.visibility = VISIBLE
                adapter?.setItems(content)
            }
            // Runs after the items reach the adapter, whether the list is shown or hidden.
            this.widgetPlugin?.onBindComplete()
        }
    }

    /**
     * Connects the adapter to this container: position is the tapped index, url may be null, and
     * isWebUrl chooses the deep-link branch.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int, url: String?, isWebUrl: Boolean)
    }

    /**
     * The payload is ignored, so every partial update is a full rebind.
     */
    override fun bindConfigWithPayload(config: ImageWidgetOldConfig?, payload: Any?) {
        bindConfig(config)
    }
}
