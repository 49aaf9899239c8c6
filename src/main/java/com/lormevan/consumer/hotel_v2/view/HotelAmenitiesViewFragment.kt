/*
 * Shows one amenity category's data as a RecyclerView of widgets. newInstance stores the list in
 * the arguments under "data", and onCreateView reads it back from there; when the key is absent,
 * no adapter is set.
 */
package com.lormevan.consumer.hotel_v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.hotel_v2.model.CategoryAmenitiesData
import unnamed.FragmentHotelAmenitiesViewBinding as HotelAmenitiesViewBinding
import unnamed.WidgetAdapter

class HotelAmenitiesViewFragment: BaseFragment(){
    private lateinit var binding: HotelAmenitiesViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the fragment framework attaches the returned root to the
        // container.
        binding = HotelAmenitiesViewBinding.inflate(LayoutInflater.from(context))

        arguments?.let {
            it.getParcelableArrayList<CategoryAmenitiesData>("data")?.let { dataList ->
                binding.recyclerView.adapter = WidgetAdapter(mActivity, dataList)
            }
        }
       return binding.root
    }

    override fun shouldTrackScreen(): Boolean = false

    override fun getScreenName(): String = "Amenities_new fragment"

    companion object{
        /**
         * The list is copied into an ArrayList; null is stored as an empty list.
         */
        fun newInstance (cagetoryAmenitiesData: List<CategoryAmenitiesData>?) = HotelAmenitiesViewFragment().apply {
            // Uses the key that onCreateView reads.
            arguments =Bundle().also {
                it.putParcelableArrayList("data",
                    ArrayList<CategoryAmenitiesData?>(cagetoryAmenitiesData.orEmpty())
                )
            }
        }
    }
}
