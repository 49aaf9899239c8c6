package com.lormevan.consumer.bookingconfirmation.fragments.referral

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lormevan.consumer.R
import com.lormevan.consumer.fragment.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.BcpNavigator
import unnamed.BcpReferralFragment_GeneratedInjector

/**
 * The booking confirmation page's referral page: the next stay's dates and a button that shares
 * the user's referral code and invite, as the referral page does (nothing before the code is in).
 */
class BcpReferralFragment : BaseFragment(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    lateinit var bcpNavigator: BcpNavigator
    lateinit var shareWidgetPresenter: BcpReferralShareWidgetPresenter

    private val viewModel by lazy { ViewModelProvider(this)[BcpReferralViewModel::class.java] }

    override fun getScreenName(): String = "Booking Referral"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!this::shareWidgetPresenter.isInitialized) {
            (generatedComponent() as BcpReferralFragment_GeneratedInjector).injectBcpReferralFragment(this)
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val stay = viewModel.nextStay()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.account_referral) })
            addView(TextView(context).apply { text = "${stay.checkInDate?.showText.orEmpty()} - ${stay.checkOutDate?.showText.orEmpty()}" })
            addView(Button(context).apply {
                setText(R.string.referral_share)
                setOnClickListener { viewModel.referralCode.value?.let { shareWidgetPresenter.onShareClicked(getString(R.string.referral_share_text, it)) } }
            })
        }
    }

    companion object {
        fun newInstance(bookingId: String?): BcpReferralFragment = BcpReferralFragment().apply {
            arguments = Bundle().apply { putString("booking_id", bookingId) }
        }
    }
}
