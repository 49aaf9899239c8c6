package com.lormevan.consumer.search.core.view;

/**
 * What a search screen shows while it fetches: the deal search presenter drives it.
 */
public interface ProgressDisplay {

    void showProgress(SearchProgressView.Config config);

    void hideProgress();
}
