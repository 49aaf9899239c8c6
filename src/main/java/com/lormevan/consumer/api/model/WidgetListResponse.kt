package com.lormevan.consumer.api.model

/** A list of widgets that a CTA's extra data carries (the hotel page's bottom list). */
class WidgetListResponse
