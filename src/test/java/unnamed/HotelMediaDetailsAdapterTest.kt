package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelMediaItemVm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The hotel media list: a tab's first media carries the tab's title, and a click names the row. */
@RunWith(RobolectricTestRunner::class)
class HotelMediaDetailsAdapterTest {

    private val context = RuntimeEnvironment.getApplication()
    private val adapter = HotelMediaDetailsAdapter(context)
    private val tabStart = HotelMediaItemVm(mediaId = "1", mediaType = "image", roomCategoryName = "Deluxe",
        isTagMedia = true, tagId = "rooms", tagText = "Rooms", tagDescText = "(2)")
    private val video = HotelMediaItemVm(mediaId = "2", mediaType = "video", tagId = "rooms")

    private fun bind(position: Int): HotelMediaDetailsAdapter.MediaHolder {
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, position)
        return holder
    }

    @Test
    fun theFirstMediaOfATabShowsTheTabTitleAndCountAndTheOthersDoNot() {
        var shown = false
        adapter.setItems(arrayListOf(tabStart, video), Runnable { shown = true })

        val first = bind(0)
        val second = bind(1)

        assertTrue(shown)
        assertEquals(View.VISIBLE, first.tagHeader.visibility)
        assertEquals("Rooms", first.tagTitle.text.toString())
        assertEquals("(2)", first.tagCount.text.toString())
        assertEquals("Deluxe", first.roomCategory.text.toString())
        assertEquals(View.GONE, first.playIcon.visibility)
        assertEquals(View.GONE, second.tagHeader.visibility)
        assertEquals(View.GONE, second.roomCategory.visibility)
        assertEquals(View.VISIBLE, second.playIcon.visibility)
        assertEquals(1, adapter.getCurrentPosition())
    }

    @Test
    fun clickingARowHandsItsMediaAndItsPositionInTheWholeListToTheListener() {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        var clicked: Pair<HotelMediaItemVm, Int>? = null
        adapter.setListener(object : HotelMediaDetailsAdapter.Listener {
            override fun onMediaItemClick(hotelMediaItem: HotelMediaItemVm, index: Int) {
                clicked = hotelMediaItem to index
            }
        })
        adapter.setItems(arrayListOf(tabStart, video), Runnable {})
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals(video to 1, clicked)
    }
}
