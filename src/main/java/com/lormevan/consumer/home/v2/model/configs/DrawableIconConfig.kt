package com.lormevan.consumer.home.v2.model.configs

/** An icon-font code drawn as a compound drawable, with an optional tint. */
data class DrawableIconConfig(val iconCode: String?, val tintColor: Int?) {
    constructor(iconCode: Int?, tintColor: Int?) : this(iconCode?.toString(), tintColor)
}
