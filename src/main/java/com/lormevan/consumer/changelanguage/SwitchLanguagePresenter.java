package com.lormevan.consumer.changelanguage;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.changelanguage.model.LocaleItemConfig;
import com.lormevan.consumer.changelanguage.model.LocalesResponse;

import java.util.List;

import unnamed.AppPreferences;
import unnamed.LocaleUtils;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.SwitchLanguageNavigator;
import unnamed.SwitchLanguageView;

/**
 * The language list: loads the languages of the user's country and applies the one picked (or
 * the one a link names), then closes the screen.
 */
public class SwitchLanguagePresenter extends BasePresenter {
    private final LocaleDataSource dataSource;
    private final SwitchLanguageNavigator navigator;
    private final SwitchLanguageView view;
    private final String source;

    public SwitchLanguagePresenter(LocaleDataSource dataSource, SwitchLanguageNavigator navigator,
                                   SwitchLanguageView view, String source) {
        this.dataSource = dataSource;
        this.navigator = navigator;
        this.view = view;
        this.source = source;
    }

    @Override
    public void start() {
        super.start();
        view.showProgress();
        dataSource.getLocales(new ResponseListener<LocalesResponse>() {
            @Override
            public void onResponse(LocalesResponse response) {
                if (isStopped()) {
                    return;
                }
                view.hideProgress();
                view.onLocalesLoaded(response.locales);
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                if (isStopped()) {
                    return;
                }
                view.hideProgress();
                navigator.showError(error.message);
            }
        });
    }

    @Override
    public void stop() {
        dataSource.stop();
        super.stop();
    }

    /** The language that a link named is applied when the list offers it; false when it does not, or it is the current one. */
    public boolean selectLocaleIfAvailable(String languageCode, List<LocaleItemConfig> locales) {
        if (locales != null) {
            for (LocaleItemConfig locale : locales) {
                if (locale.languageCode != null && locale.languageCode.equalsIgnoreCase(languageCode)) {
                    return applyLocale(locale.languageCode, true);
                }
            }
        }
        return false;
    }

    /** Saves and applies the language, and closes the screen; false (nothing done) for none or the current one. */
    public boolean applyLocale(String languageCode, boolean fromLink) {
        if (StringUtils.isEmpty(languageCode) || languageCode.equalsIgnoreCase(LocaleUtils.currentLanguageCode())) {
            return false;
        }
        AppPreferences.setUserSelectedLanguage(languageCode);
        LocaleUtils.applyLocale(AppController.getAppContext(), languageCode);
        view.onTrackEvent(fromLink ? "Language Applied From Link" : "Language Changed", source);
        navigator.close();
        return true;
    }
}
