package unnamed;

import com.lormevan.consumer.core.api.model.ConsentModel;

/**
 * The consent row that OptinPresenter drives (OptinView).
 */
public interface OptinViewContract {
    void hide();

    void showConsent(boolean consent);

    void setData(ConsentModel consent);
}
