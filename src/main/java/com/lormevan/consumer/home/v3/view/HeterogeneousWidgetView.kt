package com.lormevan.consumer.home.v3.view

import android.content.Context
import unnamed.PlainWidgetView
import unnamed.SearchEventHub

/** The view of a heterogeneous media row; keeps the search hub that its list hands it. */
class HeterogeneousWidgetView(context: Context) : PlainWidgetView(context) {

    var callback: SearchEventHub? = null
        private set

    fun setCallBack(callback: SearchEventHub?) {
        this.callback = callback
    }
}
