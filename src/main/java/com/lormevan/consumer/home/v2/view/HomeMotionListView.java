package com.lormevan.consumer.home.v2.view;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.ui.view.SuperRecyclerView;

import java.util.List;

/**
 * Composite view interface that includes motion layout for home page
 */
public interface HomeMotionListView {

    /**
     * Sets list of widgets
     */
    void setWidgets(@NonNull List<? extends OyoWidgetConfig> widgets);

    /**
     * Returns the motion layout
     */
    MotionLayout getMotionLayout();

    /**
     * Returns the recycler view
     *
     * @return recycler view
     */
    SuperRecyclerView getRecyclerView();

    /**
     * Sets the loading state
     */
    void setLoading(boolean isLoading);

    /**
     * sets motion layout enabled or not
     */
    void setMotionEnabled(boolean visible);

    /*
     * Helper methods that define default behaviour
     * */
    final class HomeMotionListViewHelper {

        /**
         * Default implementation for motionLayout
         *
         * @param motionListView
         * @return null
         */
        public static MotionLayout defaultMotionLayout(@NonNull HomeMotionListView motionListView) {
            // Callers must handle null, since this default supplies no motion layout.
            return null;
        }
    }

}
