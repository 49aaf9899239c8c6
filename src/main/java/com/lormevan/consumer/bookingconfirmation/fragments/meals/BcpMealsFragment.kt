package com.lormevan.consumer.bookingconfirmation.fragments.meals

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.fragment.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.BcpMealsFragment_GeneratedInjector
import unnamed.BcpNavigator
import unnamed.DeepLinkHandler

/**
 * The booking confirmation page's meals page: the days of the booking's stay that meals can be added to; a day
 * tapped asks for the meal type and opens the booking's food menu for it.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view as LinearLayout
        viewModel.booking.observe(viewLifecycleOwner) { booking ->
            list.removeAllViews()
            mealsHelper.mealDays(viewModel.stayDates(booking)).forEach { day ->
                list.addView(TextView(list.context).apply {
                    text = day
                    setOnClickListener { addMeal(booking, day) }
                })
            }
        }
        viewModel.loadBooking(requireArguments().getString("booking_id"))
    }

    /** The meal type picked for the day opens the booking's food menu for it, as the link /order-food does. */
    private fun addMeal(booking: Booking, day: String) {
        AlertDialog.Builder(requireContext()).setTitle(day).setItems(BcpMealsHelper.MEAL_TYPES) { _, which ->
            DeepLinkHandler.openFoodMenu(Uri.Builder().path("order-food").appendQueryParameter("bookingId", booking.id.toString())
                .appendQueryParameter("mealType", BcpMealsHelper.MEAL_TYPES[which]).build(), requireContext())
        }.show()
    }

    companion object {
        fun newInstance(bookingId: String?): BcpMealsFragment = BcpMealsFragment().apply {
            arguments = Bundle().apply { putString("booking_id", bookingId) }
        }
    }
}
