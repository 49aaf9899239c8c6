package com.lormevan.consumer.changelanguage;

import com.lormevan.consumer.changelanguage.model.LocalesResponse;

import unnamed.ApiEndpoints;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.BaseRequestManager;
import unnamed.ResponseListener;

/** Asks the API for the languages of the user's country. */
public class LocaleDataSource extends BaseRequestManager {

    public void getLocales(ResponseListener<LocalesResponse> listener) {
        startRequest(new ApiRequestBuilder<>(LocalesResponse.class).get()
                .url(ApiEndpoints.getLocalesUrl(AppUtils.getCountryCodeOrDefault(true)))
                .tag(getRequestTag()).listener(listener).build());
    }
}
