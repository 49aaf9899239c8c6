package unnamed;

import com.lormevan.consumer.developer_options.model.DevOptionsCurlsConfig;
import com.lormevan.consumer.developer_options.model.DevOptionsFirebaseConfig;
import com.lormevan.consumer.developer_options.model.DevOptionsGAConfig;

import java.util.List;

/** The developer options' data: the app's captured calls and events (MemoryWarningHandler's cache) and its endpoints. */
public class DevOptionsInteractor implements DevOptionsDataSource {
    @Override
    public List<DevOptionsCurlsConfig> getCurlConfigs() {
        return MemoryWarningHandler.getCache().getCurlConfigs();
    }

    @Override
    public List<DevOptionsGAConfig> getGaConfigs() {
        return MemoryWarningHandler.getCache().getGaConfigs();
    }

    @Override
    public List<DevOptionsFirebaseConfig> getFirebaseConfigs() {
        return MemoryWarningHandler.getCache().getFirebaseConfigs();
    }
}
