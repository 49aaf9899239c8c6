package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/**
 * The sheet that explains the relationship (couple) mode of the listing and lets the user switch
 * it on; [SearchResultsRelationshipDialogData.SelectionData] is the filter that the mode applies.
 */
data class SearchResultsRelationshipDialogConfig(
    @SerializedName("data") val data: SearchResultsRelationshipDialogData? = null
) {

    data class SearchResultsRelationshipDialogData(
        @SerializedName("background_image") val backgroundImage: String? = null,
        @SerializedName("top_left_cta") val topLeftCta: IconCta? = null,
        @SerializedName("top_right_cta") val topRightCta: IconCta? = null,
        @SerializedName("title") val title: Title? = null,
        @SerializedName("descriptions") val descriptions: List<Description?>? = null,
        @SerializedName("mode_selection_cta") val modeSelectionCta: ModeSelectionCta? = null,
        @SerializedName("submit_cta") val submitCta: SubmitCta? = null
    ) {

        data class IconCta(
            @SerializedName("icon_code") val iconCode: Int? = null,
            @SerializedName("icon_color") val iconColor: String? = null,
            @SerializedName("action_url") val actionUrl: String? = null
        )

        data class Title(
            @SerializedName("icon_code") val iconCode: Int? = null,
            @SerializedName("primary_text") val primaryText: String? = null,
            @SerializedName("secondary_text") val secondaryText: String? = null
        )

        data class Description(
            @SerializedName("icon_code") val iconCode: Int? = null,
            @SerializedName("icon_color") val iconColor: String? = null,
            @SerializedName("text") val text: String? = null
        )

        data class ModeSelectionCta(
            @SerializedName("primary_text") val primaryText: String? = null,
            @SerializedName("secondary_text") val secondaryText: String? = null,
            @SerializedName("is_switch_visible") val isSwitchVisible: Boolean? = null,
            @SerializedName("background_colour") val backgroundColour: String? = null,
            @SerializedName("action_url") val actionUrl: String? = null,
            @SerializedName("selection_data") val selectionData: SelectionData? = null
        )

        /** The search filter that the mode sets: [key] = [value]. */
        data class SelectionData(
            @SerializedName("key") val key: String? = null,
            @SerializedName("value") val value: String? = null
        )

        data class SubmitCta(
            @SerializedName("text") val text: String? = null,
            @SerializedName("background_colour") val backgroundColour: String? = null,
            @SerializedName("action_url") val actionUrl: String? = null
        )
    }
}
