package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lormevan.consumer.wizardplus.model.pageConfig.WizardFaqPageData;

/**
 * The state that the wizard-plus screens hosted by BaseNavActivity share: one instance per parent
 * fragment (see WizardViewModelProvider): the page's data source, its widget factory and loggers.
 */
public class WizardViewModel extends ViewModel {

    private final WizardDataSource dataSource = new WizardDataSource();
    private final WidgetFactory widgetFactory = new WidgetFactory();
    private final WizardPageLogger logger = new WizardPageLogger("Wizard Plus Home Page");
    private final WizardLogger analyticsLogger = new WizardLogger(ViewModelKt.getViewModelScope(this));

    public void loadData() {
        dataSource.reload();
    }

    public WizardDataSource getDataSource() {
        return dataSource;
    }

    public WidgetFactory getWidgetFactory() {
        return widgetFactory;
    }

    public BookingLogger getLogger() {
        return logger;
    }

    public WizardLogger getAnalyticsLogger() {
        return analyticsLogger;
    }

    /** The FAQ page of the wizard-plus page last loaded; null before it is loaded. */
    public WizardFaqPageData getFaqPageData() {
        return dataSource.getFaqPageData();
    }

    public void onScreenOpened(String screenName) {
        setScreenName(screenName);
    }

    public void setScreenName(String screenName) {
        logger.setScreenName(screenName);
        analyticsLogger.updateCategory(screenName);
    }
}
