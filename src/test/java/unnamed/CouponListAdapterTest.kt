package unnamed

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon
import com.lormevan.consumer.ui.view.button.OyoButtonView
import com.my6.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CouponListAdapterTest {

    @Test
    fun theSelectedCouponsButtonRemovesItAndAnothersAppliesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = CouponListAdapter(activity, "SAVE10")
        adapter.setNewLayout(true)
        val calls = mutableListOf<String>()
        adapter.setCallback(object : CouponListAdapter.CouponAdapterListener {
            override fun onCtaClicked(couponCode: String, cta: CTA?) {}
            override fun onRemoveCoupon(couponCode: String?) { calls.add("remove $couponCode") }
            override fun onApplyCoupon(couponCode: String?) { calls.add("apply $couponCode") }
        })
        adapter.items.addAll(listOf(
            Coupon(couponCode = "SAVE10", title = "10% off", type = "coupon"),
            Coupon(couponCode = "NEW20", title = "20% off", type = "coupon")))

        val buttons = (0..1).map { position ->
            val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(position))!!
            adapter.onBindViewHolder(holder, position)
            holder.itemView.findViewById<OyoButtonView>(R.id.apply_button)
        }
        assertEquals(activity.getString(R.string.remove), buttons[0].text)
        assertEquals("Apply", buttons[1].text)

        buttons[0].buttonContainer.performClick()
        buttons[1].buttonContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("remove SAVE10", "apply NEW20"), calls)
    }
}
