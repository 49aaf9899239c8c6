/*
 * Callbacks a presenter uses to drive a results screen: progress, widget lists, empty, error and
 * no-result states, title, messages, filter, refresh and header. Defaults.requireData only checks
 * that the header data is not null and does nothing else.
 */
package unnamed;
import kotlin.Pair;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.search_v2.presentation.ui.fragment.ResultsInfoFragmentV2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public interface ResultsInfoView {
    void showProgress();

    void hideProgress();

    void showWidgets(List<? extends OyoWidgetConfig> widgets,
            WidgetListSource source);

    void clearWidgets();

    void showEmptyState();

    void showResultsInfo(Pair<Boolean, ResultsInfoFragmentV2.Config> data);

    void showTitle(String text);

    void showError();

    void showMessage(String message);

    void hideError();

    void setFilter(ResultsFilter filter);

    void appendWidgets(List<? extends OyoWidgetConfig> data);

    void setRefreshing(boolean flag);

    void showHeader(HeaderData data);

    void showNoResults();

    final class Defaults {
        // Default implementation of showHeader
        public static void requireData(ResultsInfoView resultsInfoView, HeaderData data) {
            // Throws if data is null; the view argument is not used.
            Intrinsics.checkNotNullParameter(data,"data");
        }
    }
}
