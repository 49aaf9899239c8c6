package com.lormevan.consumer.developer_options.presenter;

import com.lormevan.consumer.developer_options.model.IDevOptionsItemConfig;

import java.util.List;

import unnamed.DevOptionsDataSource;
import unnamed.DevOptionsLogsView;
import unnamed.DevOptionsMessenger;
import unnamed.MemoryWarningHandler;

/**
 * Lists the recorded GA events with the shared list presenter. getConfigs reads them from the data
 * source, a tap passes the item at that position to showGaDetails, and clearLogs empties the GA
 * events held in the MemoryWarningHandler cache.
 */
public class DevOptionsGAPresenter extends DevOptionsLogsListPresenter {


    public DevOptionsGAPresenter(DevOptionsLogsView view,
                                 DevOptionsMessenger shareView,
                                 DevOptionsDataSource dataSource) {
        super(view, shareView, dataSource);

    }
    @Override
    public void onItemClicked(int position) {
        IDevOptionsItemConfig config = configs.get(position);
        shareView.showGaDetails(config);

    }

    /**
     * Only the cache is cleared here; the list held by the parent presenter is not touched in this
     * method.
     */
    @Override
    public void clearLogs() {

    MemoryWarningHandler.getCache().clearGaEvents();

    }

    @Override
    public List<? extends IDevOptionsItemConfig> getConfigs() {
        return dataSource.getGaConfigs();
    }


}
