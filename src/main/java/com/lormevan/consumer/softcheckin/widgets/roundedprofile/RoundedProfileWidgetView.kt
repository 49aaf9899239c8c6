/*
 * Shows a title above a horizontal list of profile cards, each with an avatar, a name and a
 * location. The list adapter is built once at construction with a callback that reports any
 * profile tap to the plugin. bindConfig later stores that plugin and submits the profiles. Because
 * the callback reads the plugin only when a tap happens, taps after a bind reach the most recently
 * stored plugin. Only profiles marked clickable get a tap listener, and each rebind of a holder
 * clears the previous listener first.
 */
package com.lormevan.consumer.softcheckin.widgets.roundedprofile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.softcheckin.widgets.model.RoundedProfileWidgetConfig
import com.lormevan.consumer.softcheckin.widgets.model.UserProfile
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import unnamed.AppUtils
import unnamed.AvatarImageLoader
import unnamed.ClickTracker
import unnamed.DiffCallback
import unnamed.OffersWidgetRenderer
import unnamed.ProfileItemBinding
import unnamed.ResourceUtils
import unnamed.RoundedProfileBinding
import unnamed.RoundedProfileWidgetViewPlugin
import unnamed.StringUtils
import unnamed.ViewUtils
import unnamed.setVisibleOrGone
import unnamed.submitItems

class RoundedProfileWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OyoConstraintLayout(context, attrs, defStyleAttr),
    OffersWidgetRenderer<RoundedProfileWidgetConfig> {

    private val binding: RoundedProfileBinding = RoundedProfileBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter: ProfileAdapter? = null
    private var plugin: RoundedProfileWidgetViewPlugin? = null

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Position and profile are ignored, so a tap on any card produces the same onProfileTapped
        // call.
        adapter = ProfileAdapter { _, _ ->
            plugin?.onProfileTapped()
        }

        binding.profileList.run {
            layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.HORIZONTAL)
            // With no item animator, list updates redraw the cards without change animations.
            itemAnimator = null
            adapter = this@RoundedProfileWidgetView.adapter
        }
    }

    override fun bindConfig(config: RoundedProfileWidgetConfig?) {
        setVisibleOrGone(false)
        if (config == null) {
            return
        }
        setVisibleOrGone(true)
        // Only a plugin of the matching type, or null, is stored; a plugin of any other type keeps
        // the previous one.
        if (config.widgetPlugin is RoundedProfileWidgetViewPlugin?) {
            this.plugin = config.widgetPlugin as RoundedProfileWidgetViewPlugin?
        }
        plugin?.onBindStart()
        // Profiles are submitted only when both the data and its list are non-null; otherwise the
        // adapter keeps the items it already had.
        config.data?.also {
            adapter?.run {
                it.profileList?.let { list ->
                    submitProfiles(list)
                }
            }
        }
        binding.titleView.text = config.data?.title ?: ""

    }

    override fun bind(config: RoundedProfileWidgetConfig?, extraParams: Any?) {
        bindConfig(config)
    }

    /**
     * To provide interaction to each item, let's use a click listener. On click, the adapter signals the view
     * to take care of things. The [ProfileViewHolder] handles the click to the entire item and sends back a signal
     * to the adapter, and gets back to the view.
     */
    class ProfileAdapter(private val callback: (position: Int, profile: UserProfile) -> Unit) :
        ListAdapter<UserProfile, ProfileAdapter.ProfileViewHolder>(DiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
            val itemBinding = ProfileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProfileViewHolder(itemBinding, onProfileClicked = itemClickHandler)
        }

        override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
            getItem(position)?.let {
                // Cleared before binding because a recycled holder may still carry the listener of
                // a clickable profile, and bindProfile only sets a listener, never removes one.
                holder.clearClickListener()
                holder.bindProfile(it)
            }
        }

        /**
         * Built once and shared by every holder, it looks up the item at the position the holder
         * reports and forwards both the position and the item to the view's callback.
         */
        private val itemClickHandler: (Int) -> Unit = { position -> getItem(position)?.let { callback(position, it) } }

        fun submitProfiles(list: List<UserProfile>) {
            submitItems(list)

        }


        /**
         * Starts in initials mode with a bold black name and bold half-opacity location text;
         * bindProfile then switches the holder to the image view.
         */
        class ProfileViewHolder(
            private val binding: ProfileItemBinding,
            private val onProfileClicked: (Int) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {

            init {
                setImageMode(binding, true)
                binding.nameView.setHKBoldTypeface()
                binding.nameView.setTextColor(ResourceUtils.getColor(R.color.black))
                binding.locationView.setHKBoldTypeface()
                binding.locationView.setTextColor(ResourceUtils.getColor(R.color.black_with_opacity_50))
            }

            private fun onItemClicked(view: View) {
                // Reads the holder's position at click time, so the lookup matches the current
                // list even after items shift.
                onProfileClicked(bindingAdapterPosition)
            }

            fun bindProfile(profile: UserProfile) {
                if (profile.isClickable) {
                    binding.root.setOnClickListener(::onItemClicked)

                }
                setImageMode(binding, false)
                val size = ResourceUtils.getDimen(R.dimen.item_height_large)
                val color = ResourceUtils.getColor(ClickTracker.defaultColorRes())
                // Loads the profile image into the icon view at a square item_height_large size.
                // The text argument is the first character of the name, for example B for a name
                // starting with B, or an empty string when the name is empty. The color is passed
                // both as-is and at 40% alpha.
                AvatarImageLoader.load(
                    binding.iconView,
                    profile.profileImage,
                    true,
                    size,
                    size,
                    color,
                    ResourceUtils.getDimen(R.dimen.text_size_xxx_large),
                    0.0f,
                    if (!StringUtils.isEmpty(profile.name)) profile.name?.get(0).toString() else "",
                    AppUtils.withAlpha(color, 0.4f),
                    ViewUtils.HKGROTESK_BOLD,
                )
                binding.nameView.text = profile.name ?: ""
                binding.locationView.text = profile.location ?: ""

            }

            /**
             * Keeps exactly one of the initials view and the icon view visible at a time.
             */
            private fun setImageMode(binding: ProfileItemBinding, showInitials: Boolean) {
                binding.initialsView.setVisibleOrGone(showInitials)
                binding.iconView.setVisibleOrGone(!showInitials)
            }

            fun clearClickListener() = binding.root.setOnClickListener(null)
        }
    }
}
