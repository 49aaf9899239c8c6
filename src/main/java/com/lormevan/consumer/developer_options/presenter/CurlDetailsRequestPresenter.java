/*
 * Shows the raw request text of one recorded call: start hands getRequestText to the view, which
 * gives an empty string when the config or its request is missing.
 */
package com.lormevan.consumer.developer_options.presenter;

import com.lormevan.consumer.developer_options.model.DevOptionsCurlsConfig;

import unnamed.CurlDetailsView;

public class CurlDetailsRequestPresenter extends ICurlDetailsPresenter {

    public final CurlDetailsView view;
    public DevOptionsCurlsConfig config;

    public CurlDetailsRequestPresenter(CurlDetailsView view, DevOptionsCurlsConfig config) {
        this.view = view;
        this.config = config;

    }

    @Override
    public void start() {
        super.start();
        view.setContent(getRequestText());
    }

    public final String getRequestText() {
        if (config == null || config.getRequest() == null) return "";
        return config.getRequest();
    }
}
