package unnamed;

import com.lormevan.consumer.developer_options.model.IDevOptionsItemConfig;

import java.util.List;

/** A developer-options tab that lists captured entries. */
public interface DevOptionsLogsView {
    void showLogs(List<? extends IDevOptionsItemConfig> configs);
}
