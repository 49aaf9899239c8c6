package unnamed;

import android.os.Bundle;

import com.lormevan.consumer.developer_options.model.DevOptionsCurlsConfig;
import com.lormevan.consumer.developer_options.model.DevOptionsFirebaseConfig;
import com.lormevan.consumer.developer_options.model.DevOptionsGAConfig;
import com.lormevan.consumer.developer_options.model.DevOptionsLogsConfig;
import com.lormevan.consumer.developer_options.model.ExtraResponseInfo;

import java.util.Collections;
import java.util.List;

/**
 * The developer-options store while developer options are off: it keeps nothing, so every list
 * reads empty.
 */
public class InMemoryCache implements DevOptionsCache {
    @Override
    public <T> void addCurl(String curlName, T body, ExtraResponseInfo extraResponseInfo) {
    }

    @Override
    public List<DevOptionsCurlsConfig> getCurlConfigs() {
        return Collections.emptyList();
    }

    @Override
    public List<DevOptionsGAConfig> getGaConfigs() {
        return Collections.emptyList();
    }

    @Override
    public List<DevOptionsFirebaseConfig> getFirebaseConfigs() {
        return Collections.emptyList();
    }

    @Override
    public void clearCurls() {
    }

    @Override
    public List<DevOptionsLogsConfig> getLogsConfigs() {
        return Collections.emptyList();
    }

    @Override
    public void addLog(String tag, String logLevel, String message) {
    }

    @Override
    public void clearLogs() {
    }

    @Override
    public void clearGaEvents() {
    }

    @Override
    public void logFirebaseEvent(String name, Bundle bundle) {
    }

    @Override
    public void clearFirebaseEvents() {
    }

    @Override
    public void clearCache() {
    }
}
