package unnamed;

import android.content.Context;

import com.lormevan.consumer.developer_options.model.DevOptionsCurlsConfig;
import com.lormevan.consumer.developer_options.model.IDevOptionsItemConfig;

/** Opens the details of one captured entry that a developer-options list item names, and tells the user how an action went. */
public interface DevOptionsMessenger {
    void showCurlDetails(DevOptionsCurlsConfig config);

    void showGaDetails(IDevOptionsItemConfig config);

    void showFirebaseDetails(IDevOptionsItemConfig config);

    void showMessage(String message);

    void showProgress(String message);

    void hideProgress();

    Context getContext();
}
