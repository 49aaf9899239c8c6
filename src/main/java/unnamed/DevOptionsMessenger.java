package unnamed;

import com.lormevan.consumer.developer_options.model.DevOptionsCurlsConfig;
import com.lormevan.consumer.developer_options.model.IDevOptionsItemConfig;

/** Opens the details of one captured entry that a developer-options list item names. */
public interface DevOptionsMessenger {
    void showCurlDetails(DevOptionsCurlsConfig config);

    void showGaDetails(IDevOptionsItemConfig config);

    void showFirebaseDetails(IDevOptionsItemConfig config);
}
