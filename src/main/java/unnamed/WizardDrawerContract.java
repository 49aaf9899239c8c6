package unnamed;

import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerItemConfig;

/** What the side menu's wizard row asks of its presenter (WizardDrawerPresenter). */
public interface WizardDrawerContract {
    /** The row is bound to its menu item: load the membership it shows. */
    void onItemClicked(NavigationDrawerItemConfig config);

    /** 0: the row was tapped, 1: its renew button. */
    void onActionClicked(int actionType);
}
