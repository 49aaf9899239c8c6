package unnamed;

import com.lormevan.consumer.home.v2.presenters.WizardDrawerPresenter;
import com.lormevan.consumer.home.v2.view.NavigationDrawerWizardView;

/** The side menu's wizard row presenter as the view component builds it: WizardDrawerPresenter. */
public class NavigationDrawerWizardPresenter extends WizardDrawerPresenter {

    public NavigationDrawerWizardPresenter(NavigationDrawerWizardView view, ActionNavigator navigator) {
        super(view, navigator);
    }
}
