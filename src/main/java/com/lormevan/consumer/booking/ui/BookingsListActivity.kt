package com.lormevan.consumer.booking.ui

import android.os.Bundle
import android.widget.FrameLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity

/**
 * The screen of the user's bookings, that the "my bookings" links open: a container under the
 * screen's title for the bookings list (one tab: all the user's bookings).
 */
class BookingsListActivity : BaseActivity() {

    override fun getScreenName(): String = "My Bookings"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.bookings_list_container })
        setTitle(R.string.my_bookings)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.bookings_list_container, BookingsListFragment.newInstance(0, getScreenName(), null))
                .commit()
        }
    }
}
