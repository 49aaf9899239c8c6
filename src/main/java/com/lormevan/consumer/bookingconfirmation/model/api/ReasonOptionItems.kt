package com.lormevan.consumer.bookingconfirmation.model.api

import kotlinx.parcelize.Parcelize

/** Reason option tagged "info". */
@Parcelize
class ReasonOptionInfo : ReasonOptionItem(null) {
    override fun getType(): String = "info"
}

/** Reason option tagged "image". */
@Parcelize
class ReasonOptionImage : ReasonOptionItem(null) {
    override fun getType(): String = "image"
}

/** Reason option tagged "text_input". */
@Parcelize
class ReasonOptionTextInput : ReasonOptionItem(null) {
    override fun getType(): String = "text_input"
}

/** Reason option tagged "option" (choices). */
@Parcelize
class ReasonOptionChoiceInput : ReasonOptionItem(null) {
    override fun getType(): String = "option"
}

/** Reason option tagged "cta_list". */
@Parcelize
class ReasonOptionCtaList : ReasonOptionItem(null) {
    override fun getType(): String = "cta_list"
}

/** Reason option tagged "title_subtitle_img_v2". */
@Parcelize
class TitleSubtitleImage : ReasonOptionItem(null) {
    override fun getType(): String = "title_subtitle_img_v2"
}
