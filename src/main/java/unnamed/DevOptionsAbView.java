package unnamed;

import com.lormevan.consumer.developer_options.model.DevOptionsAbKeyValueModel;

import java.util.List;

/**
 * The developer options' A/B screen: shows each experiment key with its variant.
 */
public interface DevOptionsAbView {
    void showAbValues(List<DevOptionsAbKeyValueModel> abKeyValueList);
}
