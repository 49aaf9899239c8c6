/*
 * Hosts the payment-options list and rebuilds its contents from page events. onViewCreated
 * requires a PaymentViewV2 host and takes the event manager, action listener and tracking listener
 * from the activity when it provides them. It then wires the adapter, divider and a scroll
 * listener that hides the keyboard when the user drags. pageStateListener is registered under key
 * 3 once the view exists and is removed in onDestroyView. Each event it receives sets the toolbar
 * title and icon and submits a new widget list to the adapter.
 */
package com.lormevan.consumer.payament.v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.VersionConfigManager
import unnamed.AppUtils
import unnamed.EventObserver
import unnamed.FragmentPaymentModesBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration as ListDividerDecoration
import unnamed.PaymentEventManagerProvider
import unnamed.PaymentOptionCallback
import unnamed.PaymentPageActionListenerProvider
import unnamed.PaymentPageAdapter
import unnamed.PaymentPageEvent
import unnamed.PaymentTrackingListener
import unnamed.RtlHelper
import unnamed.ShapeUtils
import unnamed.StoredCardCallback
import unnamed.UxCamAnalytics
import unnamed.orFalse

@AndroidEntryPoint
class PaymentPageFragment : Hilt_PaymentPageFragment() {
    /**
     * Assigned in onCreateView; using it before then throws.
     */
    private lateinit var binding: FragmentPaymentModesBinding
    /**
     * Stays null when the activity is not a PaymentEventManagerProvider, and then no observer is
     * registered and the adapter gets a null pay-later listener.
     */
    private var eventManager: PaymentOptionCallback? = null
    private var adapter: PaymentPageAdapter? = null
    private var actionListener: StoredCardCallback? = null

    /**
     * A single instance is kept so that removeObserver receives the same reference that
     * addObserver was given.
     */
    private val pageStateListener = PaymentPageStateListener()

    /**
     * Used as the fallback title icon whenever the info icon is not shown.
     */
    private var titleIconRes: Int = 0
    @Inject
    lateinit var camAnalytics: UxCamAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected field can be used here because Hilt injects fragments while they attach,
        // which is before onCreate.
        camAnalytics.trackScreen(screenName)
    }

    override fun getScreenName(): String = "Payment Page"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_modes, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Uses the same key and instance as in onViewCreated, so later events no longer reach a
        // listener that touches the destroyed binding.
        eventManager?.removeObserver(3, pageStateListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checked before anything else, so any other host type fails here instead of partway
        // through setup.
        if (activity !is PaymentViewV2) throw IllegalArgumentException("Expects parent of type Payment View")
        eventManager = (activity as? PaymentEventManagerProvider)?.getPaymentEventManager()
        initOyoToolbar()
        with(binding.paymentModesList) {
            layoutManager = LinearLayoutManager(baseActivity)
            // A new adapter is created on each view creation, so no adapter survives from a
            // destroyed view.
            this@PaymentPageFragment.adapter = PaymentPageAdapter()
            this@PaymentPageFragment.adapter?.setPayLaterListener(eventManager)
            addItemDecoration(ListDividerDecoration(context, LinearLayoutManager.VERTICAL).also {
                it.setDrawable(
                    ShapeUtils.getDividerDrawable(context, 8, R.color.white_label_clr)
                )
            })
            // Runs before setAdapter, so the adapter already holds the action listener when the
            // list attaches it.
            attachActionListener()
            setAdapter(this@PaymentPageFragment.adapter)
            addOnScrollListener(PaymentPageScrollListener(this, this@PaymentPageFragment))
        }
        if (activity is PaymentTrackingListener) {
            adapter?.setListener(activity as PaymentTrackingListener)
        }
        // Registered last, after the adapter exists, so onEvent's submitList has an adapter to
        // fill.
        eventManager?.addObserver(3, pageStateListener)
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    /**
     * Does nothing when the activity provided no action listener.
     */
    override fun onTitleIconClick() {
        actionListener?.onTitleIconClick()
    }

    private fun setTitleIcon(icon: Int) {
        // In right-to-left layouts the icon goes on the left, otherwise on the right, so it stays
        // at the trailing end of the title.
        if (RtlHelper().isRtl())
            toolbar.setTitleLeftIcon(icon)
        else
            toolbar.setTitleRightIcon(icon)
    }

    private fun attachActionListener() {
        // Becomes null unless the activity is a PaymentPageActionListenerProvider, and that null
        // is also passed on to the adapter.
        actionListener = if (activity is PaymentPageActionListenerProvider) (activity as PaymentPageActionListenerProvider).getPaymentPageActionListener() else null
        adapter?.setActionListener(actionListener)
    }

    class PaymentPageScrollListener(private val view: RecyclerView,
                                    private val fragment: PaymentPageFragment)
        : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The keyboard is hidden only once the user starts dragging the list, not on settling
            // or idle states.
            if (view.scrollState == RecyclerView.SCROLL_STATE_DRAGGING)
                AppUtils.hideKeyboardForActivity(fragment.baseActivity)
        }
    }

    inner class PaymentPageStateListener : EventObserver<PaymentPageEvent> {
        override fun onEvent(data: PaymentPageEvent?) {
            // A null event clears the title, and the info icon appears only when the config
            // enables it and the event asks for it. For example, if showInfoIcon is true but the
            // config is off, titleIconRes is used.
            toolbar.title = data?.title
            if (VersionConfigManager.getInstance().isInfoIconEnabled() && data?.showInfoIcon.orFalse()) setTitleIcon(R.string.icon_info)
            else setTitleIcon(titleIconRes)
            // A null at any step of the chain submits a null list.
            adapter?.submitList(data?.response?.data?.widgetList)
            binding.paymentModesList.requestFocusFromTouch()
        }
    }

    /**
     * Empty; it declares no members.
     */
    companion object
}
