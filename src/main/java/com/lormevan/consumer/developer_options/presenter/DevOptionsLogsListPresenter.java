package com.lormevan.consumer.developer_options.presenter;

import com.lormevan.consumer.developer_options.model.IDevOptionsItemConfig;

import java.util.List;

import unnamed.DevOptionsDataSource;
import unnamed.DevOptionsLogsView;
import unnamed.DevOptionsMessenger;

/**
 * A developer-options tab listing one kind of captured entry: start reads the entries and shows
 * them, a click opens the one at that position.
 */
public abstract class DevOptionsLogsListPresenter {
    public final DevOptionsLogsView view;
    public final DevOptionsMessenger shareView;
    public final DevOptionsDataSource dataSource;
    public List<? extends IDevOptionsItemConfig> configs;

    public DevOptionsLogsListPresenter(DevOptionsLogsView view, DevOptionsMessenger shareView, DevOptionsDataSource dataSource) {
        this.view = view;
        this.shareView = shareView;
        this.dataSource = dataSource;
    }

    public void start() {
        configs = getConfigs();
        view.showLogs(configs);
    }

    public abstract void onItemClicked(int position);

    public abstract void clearLogs();

    public abstract List<? extends IDevOptionsItemConfig> getConfigs();
}
