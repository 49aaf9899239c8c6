package unnamed;

import com.lormevan.consumer.social_login.LinkingFragmentInitModel;

/** The linking screen's presenter as the screen sees it. */
public interface LinkAccountPresenterContract {
    UserSelectionListener getUserSelectionListener();

    void onCloseClicked();

    void setInitModel(LinkingFragmentInitModel linkingFragmentInitModel);

    void start();
}
