package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lormevan.consumer.hotel_v2.model.CategoryAmenitiesData
import com.lormevan.consumer.hotel_v2.view.HotelAmenitiesViewFragment

/** The pages of the amenities screen (v2), one list of categories a page, in the order added. */
class HotelAmenitiesPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val pages = ArrayList<List<CategoryAmenitiesData>?>()

    fun addContentList(contentList: List<CategoryAmenitiesData>?) {
        pages.add(contentList)
    }

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int): Fragment = HotelAmenitiesViewFragment.newInstance(ArrayList(pages[position].orEmpty()))
}
