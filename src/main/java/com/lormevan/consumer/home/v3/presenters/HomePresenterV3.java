package com.lormevan.consumer.home.v3.presenters;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v3.view.HomeFragmentV3;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;

import java.util.List;

import unnamed.BaseView;
import unnamed.HomeViewModel;
import unnamed.PresenterLifecycle;
import unnamed.WidgetListener;

/**
 * The four lifecycle methods run when the matching lifecycle events are sent to the presenter.
 */
public interface HomePresenterV3 extends PresenterLifecycle, BaseView {
    void showMessage(String message);

    void openSideMenu();

    void closeDrawer();

    void scrollToTop();

    void showProgressBar();

    void showLoader();

    void dismissLoader();

    void showNetworkError();

    void showEmptyState();

    void showFeedbackSheet(InStayFeedback selectableTagsSheetData, boolean isInAppOpen);

    void trackScreenView();

    void setRefreshing(boolean refresh);

    void showDialog(String title, String message, boolean showErrorButton);

    /**
     * Callers using the default form pass mask bit 1 to get showLoader false.
     */
    void onRefreshHomePage(boolean showLoader);

    void onScrolled(int dx, int dy);

    void setWidgetListener(WidgetListener l);

    void refreshWidgets();

    void resetHeader();

    void hideHeader();

    HomeFragmentV3.WidgetAdapter getWidgetAdapter(List<? extends OyoWidgetConfig> homeWidgetConfigs);

    boolean isSideMenuOpen();

    HomeViewModel getHomeViewModel();

    void onHeaderLoaded();

    void onPageLoaded();

    void clearCache();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void stop();

    /**
     * Holds the default-argument form of onRefreshHomePage for Java callers.
     */
    final class DefaultImpls {
        // Default-argument entry point: bit 1 of mask makes showLoader default to false.
        public static void onRefreshHomePage$default(HomePresenterV3 presenter, boolean showLoader, int mask,
                                                     Object superCall) {
            // A non-null superCall means a super call with defaults, which this form cannot serve.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onRefreshHomePage");
            }
            presenter.onRefreshHomePage((mask & 1) != 0 ? false : showLoader);
        }
    }
}
