package unnamed

import android.app.Activity
import android.view.LayoutInflater
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CouponViewHolderTest {

    @Test
    fun aCouponWithoutTitleShowsItsCodeLabelAsTitleAndReportsTaps() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val taps = mutableListOf<String?>()
        val holder = CouponViewHolder({ coupon, _ -> taps.add(coupon.couponCode) },
            DesignRowPaymentOfferBinding.inflate(LayoutInflater.from(activity), null, false))

        holder.bind(Coupon(couponCode = "SAVE10"))
        assertEquals("Use SAVE10", holder.binding.innerBinding.titleView.text.toString())
        assertEquals("", holder.binding.innerBinding.codeView.text.toString())

        holder.bind(Coupon(couponCode = "NEW20", title = "20% off"))
        assertEquals("20% off", holder.binding.innerBinding.titleView.text.toString())
        assertEquals("Use NEW20", holder.binding.innerBinding.codeView.text.toString())
        holder.itemView.performClick()
        assertEquals(listOf<String?>("NEW20"), taps)
    }
}
