package com.lormevan.consumer.bookingconfirmation.fragments.meals

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lormevan.consumer.fragment.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.BcpMealsFragment_GeneratedInjector
import unnamed.BcpNavigator

/**
 * The booking confirmation page's meals page: the days of the stay that meals can be added to.
 */
class BcpMealsFragment : BaseFragment(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    lateinit var mealsHelper: BcpMealsHelper
    lateinit var bcpNavigator: BcpNavigator

    private val viewModel by lazy { ViewModelProvider(this)[BcpMealsViewModel::class.java] }

    override fun getScreenName(): String = "Booking Meals"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!this::mealsHelper.isInitialized) {
            (generatedComponent() as BcpMealsFragment_GeneratedInjector).injectBcpMealsFragment(this)
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        mealsHelper.mealDays(viewModel.stayDates()).forEach { day ->
            list.addView(TextView(inflater.context).apply { text = day })
        }
        return list
    }

    companion object {
        fun newInstance(bookingId: String?): BcpMealsFragment = BcpMealsFragment().apply {
            arguments = Bundle().apply { putString("booking_id", bookingId) }
        }
    }
}
