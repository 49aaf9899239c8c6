package com.lormevan.consumer.social_login

/** The sign-in screens' shared constants. */
object SocialLoginConstants {

    /** The kinds of row in the sign-in screens' lists, by the view type the rows carry. */
    enum class SocialLoginViewType(private val id: Int) {
        SECTION_HEADER(1);

        fun typeId() = id
    }
}
