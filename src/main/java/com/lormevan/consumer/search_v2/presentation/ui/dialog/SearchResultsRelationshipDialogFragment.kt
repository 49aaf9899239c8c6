/*
 * Shows a full-screen dialog where the user turns a session-wide relationship mode on or off and
 * then confirms or closes. Once the view exists, it observes the shared view model's dialog config
 * and renders each non-null config: a background image, plus optional corner icons, title, mode
 * card, description list and submit button, each shown or set to GONE depending on whether its
 * part of the data is present. Flipping the switch asks the view model for a mode update and
 * redraws the switch and submit button from the result. Icon and submit taps map their action
 * string to a close or a confirmation sent through the Callback. The callback is resolved in
 * onCreate, before any config arrives.
 */
package com.lormevan.consumer.search_v2.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.fragment.BaseDialogFragment
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipDialogConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipDialogConfig.SearchResultsRelationshipDialogData
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipDialogConfig.SearchResultsRelationshipDialogData.Description
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipDialogConfig.SearchResultsRelationshipDialogData.IconCta
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipDialogConfig.SearchResultsRelationshipDialogData.ModeSelectionCta
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipDialogConfig.SearchResultsRelationshipDialogData.SelectionData
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipDialogConfig.SearchResultsRelationshipDialogData.SubmitCta
import unnamed.SearchViewModel
import unnamed.DescriptionBinding
import unnamed.DialogRelationshipDetailsBinding
import unnamed.IconCodes
import unnamed.ImageLoader
import unnamed.LambdaViewModelFactory
import unnamed.MessageStrings
import unnamed.ResourceUtils
import unnamed.SessionManager
import unnamed.AppUtils
import unnamed.StringUtils
import java.util.Locale

class SearchResultsRelationshipDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogRelationshipDetailsBinding

    /**
     * Scoped to the parent fragment when there is one, so the dialog reads the same
     * relationshipDialog data its host sees; without a parent it is scoped to the dialog itself,
     * and the factory runs only when that scope has no SearchViewModel yet.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(parentFragment ?: this, LambdaViewModelFactory { SearchViewModel() })
            .get(SearchViewModel::class.java)
    }

    /**
     * Null when neither the host context nor a qualifying target fragment implements Callback;
     * every outgoing event is then dropped.
     */
    private var callback: Callback? = null
    /**
     * Replaced whenever the switch moves away from the stored session mode, cleared when the mode
     * is reported off, and handed to onModeConfirmed on submit.
     */
    private var selectionData: SearchResultsRelationshipDialogData.SelectionData? = null
    /**
     * Held by the fragment rather than the view, so a recreated view reuses the same adapter and
     * its items.
     */
    private var descriptionAdapter: DescriptionAdapter? = null
    private val screenName: String = "relationship_dialog_fragment_v2"

    // Lifecycle methods

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        // The full-screen style is set here because it has to be in place before the dialog window
        // is built.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Oyo_Dialog_Fragment_Full_Screen
        )
        // Called here, after attachment, so context and targetFragment are already available.
        resolveCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_relationship_details, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up before observing so descriptionAdapter exists whenever renderConfig runs;
        // otherwise the null-safe replaceItems call would silently skip the descriptions.
        setupRecyclerView()
        observeConfig()
    }

    /**
     * Outside touches do not close the dialog, so closing goes through its own controls or through
     * a config without data.
     */
    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun getScreenName(): String {
        return screenName
    }

    private fun resolveCallback() {
        // The host context wins; a target fragment is used only when the request code is 1000, so
        // any other target code leaves the callback null unless the context implements Callback.
        callback = when {
            context is Callback -> context as Callback
            targetRequestCode == 1000
                    && targetFragment is Callback -> targetFragment as Callback
            else -> null
        }
    }
    
    private fun observeConfig() {
        // Bound to the view lifecycle so updates stop with the view; a null config is ignored
        // rather than closing the dialog.
        viewModel.relationshipDialog.observe(viewLifecycleOwner, Observer { config ->
            if (config != null) {
                renderConfig(config)
            }
        })
    }

    private fun renderConfig(config: SearchResultsRelationshipDialogConfig) {
        val data = config.data
        if (data != null) {
            bindData(data)
            // Runs after bindData so the stored session mode overrides the submit visibility
            // bindData set: in relationship mode the switch is checked and submit shown, otherwise
            // submit is INVISIBLE; without a submitCta it stays GONE.
            updateSwitchState()
            // The dialog is dismissed as well when no callback is attached
            callback?.onAnalyticsEvent("Page Open") ?: dismiss()
        } else {
            // A config whose data is null closes the dialog at once, with no Page Open event.
            dismiss()
        }
    }
    
    private fun updateSwitchState() {
        // Only the checked state is pushed. Checking the switch fires any listener bindData set,
        // but onModeSwitchChanged ignores it because the stored mode already equals true; when the
        // stored mode is off, the switch keeps whatever state it had.
        if (SessionManager.getInstance().isRelationshipMode()) {
            setSwitchChecked(true)
            setSubmitShown(true)
        }
        else {
            setSubmitShown(false)
        }
    }
    
    private fun bindData(data: SearchResultsRelationshipDialogData) {
        // Nothing is bound while the fragment has no context.
        context?.let { context ->
            val imageLoader: ImageLoader = ImageLoader.with(context)
            val backgroundImage = data.backgroundImage
            // Falls back to the bundled drawable when the config gives no image or setUrl returns
            // null for it.
            if (backgroundImage == null || imageLoader.setUrl(backgroundImage) == null) {
                imageLoader.setDrawable(ResourceUtils.getDrawable(context, R.drawable.img_rl_mode))
            }
            imageLoader.into(binding.backgroundImageView).setCenterCrop(true).load()
            // The icon appears only when its CTA exists. A missing icon code falls back to 1106
            // and the color to R.color.black_with_opacity_70. The click listener is set only for a
            // non-empty actionUrl, so an icon without an action is visible but inert.
            data.topLeftCta?.let { leftCta ->
                setLeftIconVisibility(VISIBLE)
                binding.leftIcon.run {
                    val icon: IconCodes =
                        IconCodes.fromCode(leftCta.iconCode ?: 1106)
                    setIcon(ResourceUtils.getString(icon.iconId))
                    setIconColor(AppUtils.parseColorOrDefault(leftCta.iconColor, ResourceUtils.getColor(
                        this.context,
                        R.color.black_with_opacity_70,
                    )))
                    if (StringUtils.isEmpty(leftCta.actionUrl).not()) {
                        setOnClickListener {
                            onLeftIconClicked(leftCta)
                        }
                    }
                }
            } ?: setLeftIconVisibility(
                GONE_VALUE,
            )
            // Same rules as the left icon, applied to the top-right CTA.
            data.topRightCta?.let { rightCta ->
                setRightIconVisibility(VISIBLE)
                binding.rightIcon.let {
                    val icon: IconCodes =
                        IconCodes.fromCode(rightCta.iconCode ?: 1106)
                    it.setIcon(ResourceUtils.getString(icon.iconId))
                    it.setIconColor(AppUtils.parseColorOrDefault(rightCta.iconColor, ResourceUtils.getColor(
                        it.context,
                        R.color.black_with_opacity_70,
                    )))
                    if (StringUtils.isEmpty(rightCta.actionUrl).not()) {
                        it.setOnClickListener {
                            onRightIconClicked(rightCta)
                        }
                    }
                }
            } ?: setRightIconVisibility(
                GONE_VALUE,
            )
            // A missing title hides the icon and both texts together; null texts render as empty
            // strings.
            data.title?.let { title ->
                setTitleVisibility(VISIBLE)
                binding.titleIcon.setIcon(
                    IconCodes.fromCode(title.iconCode ?: 1106)
                )
                binding.titlePrimaryText.text = title.primaryText.orEmpty()
                binding.titleSecondaryText.text = title.secondaryText.orEmpty()
            } ?: setTitleVisibility(
                GONE_VALUE,
            )
            
            data.modeSelectionCta?.let { modeSelectionCta ->
                setModeSelectionVisibility(VISIBLE)
                binding.modeSelectionCard.setCardBackgroundColor(AppUtils.parseColor(modeSelectionCta.backgroundColour))
                binding.modePrimaryText.text = modeSelectionCta.primaryText.orEmpty()
                binding.modeSecondaryText.text = modeSelectionCta.secondaryText.orEmpty()
                // Only an explicit true shows the switch; null counts as hidden.
                binding.modeSwitch.isVisible = modeSelectionCta.isSwitchVisible == true
                val isModeSwitchClickable: Boolean =
                    StringUtils.isEmpty(modeSelectionCta.actionUrl).not()
                // A hidden switch, or one without an actionUrl, gets no listener, so toggling it
                // never reaches onModeSwitchChanged.
                if (binding.modeSwitch.isVisible && isModeSwitchClickable) {
                    binding.modeSwitch.setOnCheckedChangeListener { _, isChecked ->
                        onModeSwitchChanged(modeSelectionCta, isChecked)
                    }
                }
            } ?: setModeSelectionVisibility(
                GONE_VALUE,
            )
            
            // A null list and an empty list both hide the container; only a non-empty list reaches
            // the adapter.
            data.descriptions?.let { descriptions ->
                if (AppUtils.isNullOrEmpty(descriptions)) {
                    setDescriptionsVisibility(GONE_VALUE)
                } else {
                    setDescriptionsVisibility(VISIBLE)
                    descriptionAdapter?.replaceItems(descriptions)
                }
            } ?: setDescriptionsVisibility(
                GONE_VALUE,
            )
            
            // The background falls back to R.color.selector_green when backgroundColour cannot be
            // used; like the icons, a submit without an actionUrl is shown but has no click
            // handler.
            data.submitCta?.let { submitCta ->
                setSubmitVisibility(VISIBLE)
                binding.submitButton.text = submitCta.text
                binding.submitButton.setSheetColor(
                    AppUtils.parseColorOrDefault(
                        submitCta.backgroundColour, ResourceUtils.getColor(
                            context,
                            R.color.selector_green,
                        )
                    )
                )
                if (StringUtils.isEmpty(submitCta.actionUrl).not()) {
                    binding.submitButton.setOnClickListener {
                        onSubmitClicked(submitCta)
                    }
                }
            } ?: setSubmitVisibility(
                GONE_VALUE,
            )
        }
    }

    // Visibility methods

    private fun setTitleVisibility(visibility: Int) {
        binding.titleIcon.visibility = visibility
        binding.titlePrimaryText.visibility = visibility
        binding.titleSecondaryText.visibility = visibility
    }

    private fun setModeSelectionVisibility(visibilty: Int) {
        binding.modeSelectionCard.visibility = visibilty
    }

    private fun setSwitchChecked(isChecked: Boolean) {
        binding.modeSwitch.isChecked = isChecked
    }

    private fun setDescriptionsVisibility(visibility: Int) {
        binding.descriptionsContainer.visibility = visibility
    }

    private fun setSubmitVisibility(visibility: Int) {
        binding.submitButton.visibility = visibility
    }

    // A submit button that bindData hid for a missing submitCta stays hidden.
    private fun setSubmitShown(shown: Boolean) {
        if (binding.submitButton.visibility != GONE_VALUE) {
            setSubmitVisibility(if (shown) VISIBLE else View.INVISIBLE)
        }
    }

    private fun setLeftIconVisibility(visibility: Int) {
        binding.leftIcon.visibility = visibility
    }

    private fun setRightIconVisibility(visibility: Int) {
        binding.rightIcon.visibility = visibility
    }

    // State related methods

    private fun onModeSwitchChanged(modeSelectionCta: ModeSelectionCta, isChecked: Boolean) {
        // Acts only when the switch differs from the stored session mode, so a programmatic check
        // that matches it starts no update. For example, with the stored mode false and the user
        // checking the switch, selectionData takes the card's data and an update for true is
        // requested.
        if (SessionManager.getInstance().isRelationshipMode() != isChecked) {
            selectionData = modeSelectionCta.selectionData
            handleModeUpdate(modeSelectionCta.actionUrl, isChecked)
        }
    }

    /**
     * Applies the mode the view model reported, which can differ from the one the user asked for.
     * Turning off drops the kept selection and shows the default message.
     */
    private fun onModeChanged(isChecked: Boolean) {
        setSwitchChecked(isChecked)
        if (isChecked) {
            setSubmitShown(true)
        } else {
            selectionData = null
            setSubmitShown(false)
            AppUtils.showMessage(
                MessageStrings.getDefaultMessage(), activity, true,
                true,
            )
        }
    }

    private fun onSubmitClicked(submitCta: SubmitCta) {
        handleAction(submitCta.actionUrl)
    }

    private fun onLeftIconClicked(iconCta: IconCta) {
        handleAction(iconCta.actionUrl)
    }

    private fun onRightIconClicked(iconCta: IconCta) {
        handleAction(iconCta.actionUrl)
    }

    // Helper methods

    private fun handleModeUpdate(actionUrl: String?, isChecked: Boolean) {
        // Only the update_relationship_mode key starts an update; "Update_Relationship_Mode/x"
        // matches too. With any other key the switch stays where the user put it, and
        // selectionData has already been replaced.
        if ("update_relationship_mode" == actionUrl?.normalizeAction()) {
            observeModeUpdate(isChecked)
        }
    }

    private fun observeModeUpdate(isModeRelationship: Boolean) {
        // Each call attaches another observer, tied to the view lifecycle, to whatever
        // observeVisibility returns for the requested mode.
        viewModel.observeVisibility(isModeRelationship).observe(viewLifecycleOwner, Observer { isRelationshipMode ->
            if (isRelationshipMode != null) {
                onModeChanged(isRelationshipMode)
            }
        })
    }

    private fun handleAction(actionUrl: String?) {
        // Unknown or null keys do nothing. dismiss_dialog reports the close and confirms with a
        // null selection and false; submit_relationship_mode sends the kept selection with the
        // mode read from the session at tap time. Neither branch dismisses the dialog here.
        when (actionUrl?.normalizeAction()) {
            "dismiss_dialog" -> {
                callback?.onAnalyticsEvent("Popup Closed")
                callback?.onModeConfirmed(null, false)
            }
            "submit_relationship_mode" -> {
                callback?.onAnalyticsEvent("continue_book_clicked")
                callback?.onModeConfirmed(
                    selectionData,
                    isModeRelationship = SessionManager.getInstance().isRelationshipMode(),
                )
            }
        }
    }

    // The action key is the lowercased part before the first "/"
    private fun String?.normalizeAction(): String? {
        // For example, "Dismiss_Dialog/home" gives "dismiss_dialog", while a string with no "/" is
        // lowercased whole.
        return this?.substringBefore("/")?.lowercase(Locale.ROOT)
    }

    // Setup methods

    private fun setupRecyclerView() {
        // A recreated view reuses the existing adapter, so earlier items stay until the next
        // non-empty description list.
        if (descriptionAdapter == null) {
            descriptionAdapter = DescriptionAdapter()
        }
        binding.descriptionsRecyclerView.run {
            layoutManager =
                LinearLayoutManager(context)
            adapter = descriptionAdapter
            // No item animator, so a full refresh redraws the rows without animation.
            itemAnimator = null
        }
    }

    private inner class DescriptionAdapter :
        RecyclerView.Adapter<DescriptionAdapter.DescriptionViewHolder>() {
        /**
         * Entries may be null; onBindViewHolder handles them.
         */
        private var items: MutableList<Description?> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionViewHolder {
            val binding = DescriptionBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return DescriptionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DescriptionViewHolder, position: Int) {
            // Null entries keep their slot in the count but are left unbound and hidden.
            holder.itemView.visibility = if (items[position] != null) VISIBLE else View.INVISIBLE
            items[position]?.let { holder.bindItem(it) }
        }

        fun replaceItems(
            items: List<Description?>,
        ) {
            // An empty list leaves the previous items in place; bindData only calls this with a
            // non-empty list.
            if (AppUtils.isNullOrEmpty(items)) return
            this.items.clear()
            this.items.addAll(items)
            // The whole list is refreshed because every item is replaced at once.
            this.notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class DescriptionViewHolder constructor(
            val binding: DescriptionBinding,
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bindItem(item: Description) {
                binding.descriptionText.run {
                    // Only the first of the four icon arguments is set; the other three are passed
                    // as null. A missing icon code falls back to 1106.
                    setIcons(
                        IconCodes.fromCode(
                            item.iconCode ?: 1106
                        ), null, null, null,
                    )
                    setIconColor(AppUtils.parseColorOrDefault(item.iconColor, ResourceUtils.getColor(
                        context,
                        R.color.black_with_opacity_70,
                    )))
                    text = item.text
                }
            }
        }
    }


    // Interfaces

    interface Callback {
        /**
         * Receives a null selection and false for a close, or the kept selection and the session's
         * current mode for a submit.
         */
        fun onModeConfirmed(selectionData: SelectionData?, isModeRelationship: Boolean)
        /**
         * Called with "Page Open", "Popup Closed" or "continue_book_clicked".
         */
        fun onAnalyticsEvent(eventId: String)
    }

    companion object {

        /**
         * setSubmitShown compares against this value to tell a submit button hidden for missing
         * data apart from one hidden because of the mode.
         */
        const val GONE_VALUE = View.GONE
    }
}
