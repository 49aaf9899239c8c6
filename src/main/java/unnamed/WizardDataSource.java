package unnamed;

import android.os.Bundle;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.wizardplus.model.WizardPlusPage;
import com.lormevan.consumer.wizardplus.model.pageConfig.WizardFaqPageData;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * The wizard-plus page's states that its screens observe: loading, a failed load, the header and
 * list widgets of GET wizard/plus/page (and its FAQ page), the screen closed and a widget's action
 * (its name and data).
 */
public class WizardDataSource extends BaseRequestManager {
    private final String TAG = WizardDataSource.class.getSimpleName() + ":" + hashCode();

    private final MutableBooleanState<Boolean> loadingEvent = new MutableBooleanState<>();
    private final MutableBooleanState<Boolean> errorEvent = new MutableBooleanState<>();
    private final MutableBooleanState<Boolean> closeEvent = new MutableBooleanState<>();
    private final MutableBooleanState<List<OyoWidgetConfig>> headerWidgets = new MutableBooleanState<>();
    private final MutableBooleanState<List<OyoWidgetConfig>> widgets = new MutableBooleanState<>();
    private final MutableBooleanState<Pair<String, Bundle>> actionEvent = new MutableBooleanState<>();
    private WizardFaqPageData faqPageData;

    public void reload() {
        loadingEvent.setValue(true);
        startApiRequest(new ApiRequestBuilder<>(WizardPlusPage.class)
                .get()
                .url(ApiEndpoints.getWizardPlusPageUrl())
                .listener(new ResponseListener<WizardPlusPage>() {
                    @Override
                    public void onResponse(WizardPlusPage page) {
                        if (page == null) {
                            errorEvent.setValue(true);
                            return;
                        }
                        faqPageData = page.getFaqPage();
                        headerWidgets.setValue(page.getHeaderWidgets() != null ? page.getHeaderWidgets() : Collections.emptyList());
                        widgets.setValue(page.getWidgets() != null ? page.getWidgets() : Collections.emptyList());
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        errorEvent.setValue(true);
                    }
                })
                .tag(TAG)
                .build());
    }

    public WizardFaqPageData getFaqPageData() {
        return faqPageData;
    }

    public MutableBooleanState<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public MutableBooleanState<Boolean> getErrorEvent() {
        return errorEvent;
    }

    public MutableBooleanState<Boolean> getCloseEvent() {
        return closeEvent;
    }

    public MutableBooleanState<List<OyoWidgetConfig>> getHeaderWidgets() {
        return headerWidgets;
    }

    public MutableBooleanState<List<OyoWidgetConfig>> getWidgets() {
        return widgets;
    }

    public MutableBooleanState<Pair<String, Bundle>> getActionEvent() {
        return actionEvent;
    }
}
