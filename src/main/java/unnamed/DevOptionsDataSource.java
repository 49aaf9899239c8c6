package unnamed;

import com.lormevan.consumer.developer_options.model.DevOptionsCurlsConfig;
import com.lormevan.consumer.developer_options.model.DevOptionsFirebaseConfig;
import com.lormevan.consumer.developer_options.model.DevOptionsGAConfig;

import java.util.List;

/** The captured entries that the developer-options log lists show. */
public interface DevOptionsDataSource {
    List<DevOptionsCurlsConfig> getCurlConfigs();

    List<DevOptionsGAConfig> getGaConfigs();

    List<DevOptionsFirebaseConfig> getFirebaseConfigs();

    /** Editable copies of the app's current endpoints. */
    default List<EndpointEntry> getEndpointEntries() {
        return EndpointEntry.of(EndpointRepositoryHolder.getInstance().getCurrentEndpoints());
    }
}
