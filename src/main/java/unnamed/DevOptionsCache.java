package unnamed;

import android.os.Bundle;

import com.lormevan.consumer.developer_options.model.DevOptionsLogsConfig;
import com.lormevan.consumer.developer_options.model.ExtraResponseInfo;

import java.util.List;

/** Store of the network calls, logs and analytics events that developer options list. */
public interface DevOptionsCache extends DevOptionsDataSource {
    <T> void addCurl(String curlName, T body, ExtraResponseInfo extraResponseInfo);

    void clearCurls();

    List<DevOptionsLogsConfig> getLogsConfigs();

    void addLog(String tag, String logLevel, String message);

    void clearLogs();

    void clearGaEvents();

    void logFirebaseEvent(String name, Bundle bundle);

    void clearFirebaseEvents();

    void clearCache();
}
