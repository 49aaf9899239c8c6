/*
 * Shows a FAQ or terms-and-conditions list in a fragment whose content comes from a presenter.
 * newInstance packs a config into the arguments, and onCreateView inflates the binding, gives the
 * recycler view a linear layout, then builds OyoFaqTncPresenter from that config and starts it.
 * The view callbacks setFaqs and setSections fill the recycler view and bind the call-to-action
 * button, so setCtaText has to run before them for the button to get its text and click handler.
 * The presenter is stopped in onStop.
 */
package com.lormevan.consumer.ui.dialog.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm
import com.lormevan.consumer.ui.dialog.faq.model.OyoFaqTncConfig
import com.lormevan.consumer.ui.dialog.faq.presenter.OyoFaqTncPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppUtils
import unnamed.ApiEndpoints
import unnamed.BulletItem
import unnamed.BulletListAdapter
import unnamed.FaqItemAdapter
import unnamed.FaqNavigator
import unnamed.FaqPresenter
import unnamed.FaqTncDialog
import unnamed.FaqTncView
import unnamed.FaqListener
import unnamed.OyoFaqTncBinding
import unnamed.ReferralCallbacks
import unnamed.ResourceUtils
import unnamed.ScreenInfo
import unnamed.ScreenTracker

/**
 * The title passed here is not saved to arguments, so newInstance always leaves it null and
 * getToolbarTitle falls back to the "faqs" string.
 */
class OyoFaqTncFragment(
    private var title: String? = null
) : BaseFragment(), FaqTncView, ScreenInfo,
    ReferralCallbacks, FaqListener {

    override fun canDismiss(): Boolean = true

    private val tracker = ScreenTracker()
    private var presenter: FaqPresenter? = null
    /**
     * Read only by bindCtaButton; if it is still null when a list arrives, the button keeps its
     * layout text and gets no click listener.
     */
    private var ctaText: String? = null

    private var binding: OyoFaqTncBinding? = null

    companion object {
        const val SCREEN_NAME = "FAQ Page"

        /**
         * With no config given, a default one is built from getFaqTncUrl(true, false); it is
         * stored under "setData", the key onCreateView reads back.
         */
        fun newInstance(setData: OyoFaqTncConfig? = null): OyoFaqTncFragment {
            // Without a config, open the FAQ/T&C page fetched from the default URL
            val data = setData ?: OyoFaqTncConfig().apply {
                type = 21
                fetchFromUrl = true
                ctaText = ResourceUtils.getString(R.string.read_tnc_short)
                faqUrl = ApiEndpoints.getFaqTncUrl(true, false)
            }
            return OyoFaqTncFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("setData", data)
                }
            }
        }

        /**
         * Opens a FaqTncDialog that slides up from the bottom, with a config that fetches from
         * getFaqTncUrl(false, true). If the fragment has no activity, no dialog opens, but the
         * screen view is still tracked.
         */
        private fun onCtaClicked(fragment: OyoFaqTncFragment, view: View) {
            fragment.activity?.let {
                val data = OyoFaqTncConfig().apply {
                    type = 11
                    fetchFromUrl = true
                    faqUrl = ApiEndpoints.getFaqTncUrl(false, true)
                }
                FaqTncDialog(it, R.style.DialogFromBottomAnimation, data).show()
            }
            fragment.tracker.trackScreen(fragment.getScreenName())
        }
    }

    private fun bindCtaButton() {
        ctaText?.let { text ->
            binding?.ctaButton?.apply {
                setText(text)
                setOnClickListener { onCtaClicked(this@OyoFaqTncFragment, it) }
            }
        }
    }

    override fun onDismiss() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OyoFaqTncBinding.inflate(LayoutInflater.from(context))
        setupRecyclerView()
        // Without a stored config no presenter is created, so the list stays empty and onStop has
        // nothing to stop.
        arguments?.getParcelable<OyoFaqTncConfig>("setData")?.let { data ->
            presenter = OyoFaqTncPresenter(this, data, FaqNavigator(context as BaseActivity))
            presenter?.start()
        }
        return binding?.root
    }

    override fun onStop() {
        super.onStop()
        presenter?.stop()
    }

    /**
     * Selecting an FAQ records both an event and a screen view.
     */
    override fun onFaqSelected(faqVm: FaqVm?) {
        tracker.trackEvent()
        trackScreen()
    }

    override fun setFaqs(list: List<FaqVm>?) {
        // A null or empty list calls showEmptyState but does not return, so an adapter with no
        // items is still attached and the button is still bound.
        if (AppUtils.isNullOrEmpty(list)) {
            showEmptyState()
        }
        // The items are built on the IO dispatcher and attached on Main. lifecycleScope cancels
        // the work if the fragment is destroyed before it finishes.
        lifecycleScope.launch {
            val bulletItems = ArrayList<BulletItem>()
            withContext(Dispatchers.IO) {
                list?.forEach { faqVm ->
                    bulletItems.add(BulletItem(faqVm.title, faqVm.description, false, faqVm.iconCode))
                }
            }
            withContext(Dispatchers.Main) {
                val faqItemAdapter = FaqItemAdapter(context, this@OyoFaqTncFragment).apply { setItems(bulletItems) }
                binding?.recyclerView?.adapter = faqItemAdapter
                bindCtaButton()
            }
        }
    }

    override fun setSections(list: List<String>?) {
        if (AppUtils.isNullOrEmpty(list)) {
            showEmptyState()
        }
        // The list is passed on as it is, even when null or empty.
        val bulletAdapter = BulletListAdapter(context, list, 1)
        binding?.recyclerView?.adapter = bulletAdapter
        bindCtaButton()
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    override fun showProgress(inProgress: Boolean) {
        // GONE removes the progress view from the layout rather than just hiding it.
        binding?.progressView?.visibility = if (inProgress) View.VISIBLE else View.GONE
    }

    override fun onError(errorMessage: String?) {
    }

    override fun setCtaText(text: String?) {
        ctaText = text
    }

    override fun getFaqTitle(): String? = title

    override fun setTitle(title: String?) {
        this.title = title
    }

    override fun showEmptyState() {
    }

    override fun trackScreen() {
        tracker.trackScreen(getScreenName())
    }

    override fun getScreenName() = SCREEN_NAME

    /**
     * The "faqs" string is used unless the constructor or setTitle has stored a non-null title.
     */
    override fun getToolbarTitle(): String = getFaqTitle() ?: ResourceUtils.getString(R.string.faqs)
}
