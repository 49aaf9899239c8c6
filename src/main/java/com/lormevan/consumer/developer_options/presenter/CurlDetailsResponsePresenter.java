/*
 * Shows the recorded response body of one call: start hands config.getResponse() to the view as it
 * is.
 */
package com.lormevan.consumer.developer_options.presenter;

import com.lormevan.consumer.developer_options.model.DevOptionsCurlsConfig;

import unnamed.CurlDetailsView;

public class CurlDetailsResponsePresenter extends ICurlDetailsPresenter {

    public final CurlDetailsView view;
    public DevOptionsCurlsConfig config;

    public CurlDetailsResponsePresenter(CurlDetailsView view, DevOptionsCurlsConfig config) {
        this.view = view;
        this.config = config;
    }

    @Override
    public void start() {
        super.start();
        view.setContent(config.getResponse());
    }
}
