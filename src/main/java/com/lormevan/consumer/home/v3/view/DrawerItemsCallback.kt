/*
 * Puts loaded navigation drawer items into the drawer adapter and scrolls the list back to the
 * top, while loading and error signals are ignored.
 */
package com.lormevan.consumer.home.v3.view

import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerItemConfig

class DrawerItemsCallback(
    private val adapter: DrawerAdapter,
    private val recyclerView: RecyclerView
) : NavigationDrawerItemsListener {

    override fun onLoadingStarted() {
        //Do Nothing
    }

    override fun onNavigationItemsLoaded(list: List<NavigationDrawerItemConfig>) {
        // Wraps the list in a new ArrayList, so the adapter holds its own copy.
        adapter.items = ArrayList(list)
        recyclerView.scrollToPosition(0)
    }

    override fun onNavigationError() {
        //Do Nothing
    }
}
