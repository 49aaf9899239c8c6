/*
 * Splits one ApiResult of HotelBottomSheetData into separate results for the widget list, the
 * header and the footer. The status is taken from the wrapped result when the object is built, and
 * is ERROR when that result or its status is null. setStatus can change it later. Each getter
 * takes its part of the data and passes it through getValue(T), which builds a new result from
 * that status.
 */
package com.lormevan.consumer.hotel_v2.model.datasource;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ApiResult;

public final class BottomSheetDataAdapterImp implements BottomSheetDataAdapter<OyoWidgetConfig> {
    public static final int $stable = 8;
    private final ApiResult<HotelBottomSheetData> value;

    /**
     * Every result built by getValue(T) depends on this field. After construction it is
     * independent of the wrapped result's own status.
     */
    private ApiResult.Status status;

    public BottomSheetDataAdapterImp(ApiResult<HotelBottomSheetData> apiResult) {
        this.value = apiResult;
        this.status = apiResult != null && apiResult.getStatus() != null ? apiResult.getStatus() : ApiResult.Status.ERROR;
    }

    @Override // com.lormevan.consumer.hotel_v2.model.datasource.BottomSheetDataAdapter
    public ApiResult<List<OyoWidgetConfig>> getListData() {
        List<OyoWidgetConfig> config;
        ApiResult<HotelBottomSheetData> apiResult = this.value;
        HotelBottomSheetData data = apiResult != null ? apiResult.getData() : null;
        List<OyoWidgetConfig> filterInvalidWidgets = data != null ? data.filterInvalidWidgets() : null;
        // An empty filtered list is treated like a missing one. Under SUCCESS this gives a
        // failure, not a success holding an empty list.
        if (filterInvalidWidgets != null && !filterInvalidWidgets.isEmpty()) {
            config = filterInvalidWidgets;
            return getValue(config);
        }
        config = null;
        return getValue(config);
    }

    public final ApiResult<HotelBottomSheetData> getValue() {
        return this.value;
    }

    public final ApiResult.Status getStatus() {
        return this.status;
    }

    public final void setStatus(ApiResult.Status status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    /**
     * SUCCESS gives success(value), or failure(null) when value is null. LOADING gives loading()
     * whatever the value is. ERROR and any other status give failure(null). For example, with
     * status LOADING and a non-null footer, the result is still loading.
     */
    public final <T> ApiResult<T> getValue(T value) {
        ApiResult<T> failure;
        switch (this.status) {
            case SUCCESS:
                failure = value == null ? ApiResult.factory.failure(null) : ApiResult.factory.success(value);
                break;
            case LOADING:
                failure = (ApiResult<T>) ApiResult.factory.loading();
                break;
            default:
                failure = ApiResult.factory.failure(null);
                break;
        }
        return failure;
    }

    @Override // com.lormevan.consumer.hotel_v2.model.datasource.BottomSheetDataAdapter
    public ApiResult<OyoWidgetConfig> getFooterData() {
        OyoWidgetConfig config;
        ApiResult<HotelBottomSheetData> apiResult = this.value;
        HotelBottomSheetData data = apiResult != null ? apiResult.getData() : null;
        if (data != null) {
            // Unlike the list, there is no emptiness check here. Whatever filterFooterWidgets
            // returns is passed on, and under SUCCESS a null becomes a failure.
            config = data.filterFooterWidgets();
        } else {
            config = null;
        }
        return getValue(config);
    }

    @Override // com.lormevan.consumer.hotel_v2.model.datasource.BottomSheetDataAdapter
    public ApiResult<OyoWidgetConfig> getHeaderData() {
        OyoWidgetConfig config;
        ApiResult<HotelBottomSheetData> apiResult = this.value;
        HotelBottomSheetData data = apiResult != null ? apiResult.getData() : null;
        if (data != null) {
            config = data.filterHeaderWidgets();
        } else {
            config = null;
        }
        return getValue(config);
    }
}
