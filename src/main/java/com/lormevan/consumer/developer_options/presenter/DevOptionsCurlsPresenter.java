/*
 * Lists the recorded request captures using the shared list presenter. getConfigs takes the curl
 * configs from the data source, a tap opens the curl details for that position, and clearLogs
 * empties the curls held in the MemoryWarningHandler cache.
 */
package com.lormevan.consumer.developer_options.presenter;

import com.lormevan.consumer.developer_options.model.DevOptionsCurlsConfig;
import com.lormevan.consumer.developer_options.model.IDevOptionsItemConfig;

import java.util.List;

import unnamed.DevOptionsDataSource;
import unnamed.DevOptionsLogsView;
import unnamed.DevOptionsMessenger;
import unnamed.MemoryWarningHandler;

public class DevOptionsCurlsPresenter extends DevOptionsLogsListPresenter {

    public DevOptionsCurlsPresenter(DevOptionsLogsView view,
                                    DevOptionsMessenger shareView,
                                    DevOptionsDataSource dataSource) {
        super(view, shareView, dataSource);

    }


    @Override
    public void onItemClicked(int position) {
         // The cast relies on every item in configs being a DevOptionsCurlsConfig, which holds
         // because getConfigs supplies them from getCurlConfigs.
         DevOptionsCurlsConfig config = (DevOptionsCurlsConfig) configs.get(position);
        shareView.showCurlDetails(config);

    }

    @Override
    public void clearLogs() {

    MemoryWarningHandler.getCache().clearCurls();
    }

    @Override
    public List<? extends IDevOptionsItemConfig> getConfigs() {
        return dataSource.getCurlConfigs();
    }
}
