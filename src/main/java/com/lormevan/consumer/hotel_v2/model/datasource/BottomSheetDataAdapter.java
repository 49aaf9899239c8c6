/*
 * Supplies a bottom sheet's list, footer and header items, each wrapped in an ApiResult.
 */
package com.lormevan.consumer.hotel_v2.model.datasource;

import java.util.List;

import unnamed.ApiResult;

public interface BottomSheetDataAdapter<R> {
    ApiResult<List<R>> getListData();
    ApiResult<R> getFooterData();
    ApiResult<R> getHeaderData();
}
