package unnamed;

import com.lormevan.consumer.changelanguage.model.LocaleItemConfig;

import java.util.List;

/** The language list screen, as its presenter drives it. */
public interface SwitchLanguageView {
    void showProgress();

    void hideProgress();

    void onLocalesLoaded(List<LocaleItemConfig> list);

    void onTrackEvent(String eventName, String eventAction);
}
