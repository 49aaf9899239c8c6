package com.lormevan.consumer.mweb.model

import com.lormevan.consumer.home.v2.model.configs.HomesRecentSearchData

/** An action that the web page asks of the app (ActionTypeDeserializer picks the kind from its "action"). */
sealed class ActionType {
    class OpenTab : ActionType()

    class TabVisibility : ActionType()

    class AddHomesRecentSearch(val data: HomesRecentSearchData) : ActionType()

    class AddRecentlyViewedItem : ActionType()
}
