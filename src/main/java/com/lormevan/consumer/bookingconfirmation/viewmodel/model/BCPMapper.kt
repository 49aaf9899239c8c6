/*
 * Builds a BCPModal from a booking-confirmation API result: the first header widget, the status
 * data of the first bottom-sheet widget and the divider positions as a set. It then marks each
 * widget that has a data loader visible with the given listener, and only after that asks the use
 * case for the widget list. Missing pieces keep their defaults.
 */
package com.lormevan.consumer.bookingconfirmation.viewmodel.model

import com.lormevan.consumer.bookingconfirmation.model.api.BookingConfirmationWidgets
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingBottomSheetConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingHeaderConfig
import unnamed.ApiResult
import unnamed.BcpWidgetsUseCase
import unnamed.WidgetConfigMapper
import unnamed.WidgetDataLoader
import unnamed.WidgetListener

class BCPMapper {

    suspend fun getUIModal(apiResult: ApiResult<BookingConfirmationWidgets?>, widgetListener: WidgetListener?, useCase: BcpWidgetsUseCase): BCPModal {
        var modal = BCPModal()

        // elementAtOrNull gives null for an empty list, and the safe cast leaves headerConfig null
        // when the first widget is of another type.
        apiResult.data?.headerWidgets?.elementAtOrNull(0)?.let {
            modal = modal.copy(headerConfig = it as? BookingHeaderConfig)
        }

        apiResult.data?.bottomSheetWidget?.elementAtOrNull(0)?.let {
            modal = modal.copy(statusData = (it as? BookingBottomSheetConfig)?.data?.bcpStatusData)
        }

        apiResult.data?.widgetDividers?.let {
            // An empty divider list keeps the default empty set; toSet drops repeats, so [2, 2, 5]
            // becomes {2, 5}.
            if (!it.isNullOrEmpty()) {
                modal = modal.copy(dividerSet = it.toSet())
            }
        }

        // Without a widget list there is nothing to load
        val widgetsList = apiResult.data?.widgetsList ?: return modal
        widgetsList.forEach { widget ->
            if (widget != null) {
                val mapper = WidgetConfigMapper()
                if (mapper.hasDataLoader(widget)) {
                    (widget.widgetPlugin as WidgetDataLoader).setVisible(true, widgetListener)
                }
            }
        }

        // A null or empty list from the use case leaves widgetList null; this step is not reached
        // at all when widgetsList is null.
        useCase.getWidgets()?.let {list ->
            if (!list.isNullOrEmpty()) {
                modal = modal.copy(widgetList = list)
            }
        }
        return modal
    }

    companion object {
        const val BCP_NAVIGATION_CANCEL = 52
        const val BCP_NAVIGATION_MEAL = 51
        const val BCP_NAVIGATION_DIRECTION = 55
        const val BCP_NAVIGATION_MODIFY = 56
        const val BCP_NAVIGATION_HOMEPAGE = 57
        const val BCP_NAVIGATION_RATING = 58
        const val BCP_NAVIGATION_PAYMENT = 59
        const val BCP_NAVIGATION_LOADER_PAGE = 60
        const val BCP_NAVIGATION_LOADER_SHIMMER = 61
        const val BCP_NAVIGATION_LOADER_API = 63

        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
        annotation class BCP_NAVIGATION_TYPE
    }
}
