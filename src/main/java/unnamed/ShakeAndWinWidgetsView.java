package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.FooterMultiLineWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.FooterSingleLineWidgetConfig;

import java.util.List;

/** The contest's widget list and footer on the shake-and-win screen. */
public interface ShakeAndWinWidgetsView {

    void setWidgets(List<OyoWidgetConfig> widgets);

    void updateWidget(OyoWidgetConfig config, int position);

    void scrollToPosition(int position);

    void setLoading(boolean loading);

    void showSingleLineFooter(FooterSingleLineWidgetConfig config);

    void showMultiLineFooter(FooterMultiLineWidgetConfig config);

    void hideFooter();

    void enableFooter();

    void setFooterEnabled(boolean enabled);
}
