package com.lormevan.consumer.ui.view

import android.content.Context

/** The guests picker of a villa, booked whole: one row for all its guests. */
class RoomWidgetVilla(context: Context) : RoomWidget(context)
