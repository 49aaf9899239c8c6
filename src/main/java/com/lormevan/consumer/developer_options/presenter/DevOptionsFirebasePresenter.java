package com.lormevan.consumer.developer_options.presenter;

import com.lormevan.consumer.developer_options.model.IDevOptionsItemConfig;

import java.util.List;

import unnamed.DevOptionsDataSource;
import unnamed.DevOptionsLogsView;
import unnamed.DevOptionsMessenger;
import unnamed.MemoryWarningHandler;

/**
 * Lists the recorded Firebase events with the shared list presenter. getConfigs reads them from
 * the data source, a tap passes the item at that position to showFirebaseDetails, and clearLogs
 * empties the Firebase events held in the MemoryWarningHandler cache.
 */
public class DevOptionsFirebasePresenter extends DevOptionsLogsListPresenter {


    public DevOptionsFirebasePresenter(DevOptionsLogsView view,
                                    DevOptionsMessenger shareView,
                                    DevOptionsDataSource dataSource) {
        super(view, shareView, dataSource);

    }
    @Override
    public void onItemClicked(int position) {
        // position indexes configs, the list held by the parent presenter.
        IDevOptionsItemConfig config = configs.get(position);
        shareView.showFirebaseDetails(config);

    }

    @Override
    public void clearLogs() {

    MemoryWarningHandler.getCache().clearFirebaseEvents();

    }

    @Override
    public List<? extends IDevOptionsItemConfig> getConfigs() {
        return dataSource.getFirebaseConfigs();
    }


}
