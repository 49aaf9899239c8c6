package com.lormevan.consumer.home.v3.view

import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerItemConfig

/**
 * The navigation drawer's menu list as its callback fills it (NavigationDrawerAdapter): setting
 * items shows them.
 */
interface DrawerAdapter {
    var items: List<NavigationDrawerItemConfig>
}
