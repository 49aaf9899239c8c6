package com.lormevan.consumer.ui.dialog.faq.presenter;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.ui.dialog.faq.model.OyoFaqTncConfig;
import com.lormevan.consumer.ui.dialog.faq.model.OyoFaqTncResponse;

import unnamed.ApiRequestBuilder;
import unnamed.BaseRequestManager;
import unnamed.FaqNavigator;
import unnamed.FaqPresenter;
import unnamed.FaqTncView;
import unnamed.ResponseListener;

/**
 * Loads an FAQ or T&C page from its config's URL: type 11 shows the terms as sections, any other
 * type the questions.
 */
public class OyoFaqTncPresenter extends BasePresenter implements FaqPresenter {
    public static final int TYPE_TNC = 11;

    public final FaqTncView view;
    public final OyoFaqTncConfig config;
    public final FaqNavigator navigator;

    public OyoFaqTncPresenter(FaqTncView view, OyoFaqTncConfig config, FaqNavigator navigator) {
        this.view = view;
        this.config = config;
        this.navigator = navigator;
    }

    @Override
    public void start() {
        super.start();
        view.setCtaText(config.ctaText);
        if (!config.fetchFromUrl) {
            return;
        }
        view.showProgress(true);
        ApiRequestBuilder<OyoFaqTncResponse> request = new ApiRequestBuilder<>(OyoFaqTncResponse.class).get()
                .url(config.faqUrl)
                .listener(responseListener);
        BaseRequestManager.startApiRequest(request.build());
    }

    public final ResponseListener<OyoFaqTncResponse> responseListener = new ResponseListener<OyoFaqTncResponse>() {
        @Override
        public void onResponse(OyoFaqTncResponse response) {
            if (isStopped()) {
                return;
            }
            view.showProgress(false);
            view.setTitle(response.title);
            view.trackScreen();
            if (config.type == TYPE_TNC) {
                view.setSections(response.sections);
            } else {
                view.setFaqs(response.faqs);
            }
        }

        @Override
        public void onErrorResponse(ServerErrorModel error) {
            if (isStopped()) {
                return;
            }
            view.showProgress(false);
            String message = error == null ? null : error.message;
            view.onError(message);
            navigator.showError(message);
        }
    };
}
