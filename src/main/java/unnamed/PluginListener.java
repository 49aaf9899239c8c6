package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Hears what a widget plugin and its view do: a plugin set up for a widget, the view's own events
 * (bound, title clicked, collapsed or expanded, restrictions asked for). A listener overrides the
 * events it handles; the others are ignored.
 */
public interface PluginListener {

    default void onPluginAdded(WidgetPlugin2 plugin) {
    }

    default void onPluginEvent() {
    }

    default void onBound() {
    }

    default void onTitleClicked(String title) {
    }

    default void onCollapsedChanged(boolean collapsed) {
    }

    default void onExpanded() {
    }

    default void onCollapsed() {
    }

    /** The widget was bound again. */
    default void onRefresh() {
    }

    /** An event of the widget's restrictions (e.g. the dialog shown), for tracking. */
    default void onRestrictionsEvent(String event) {
    }

    default void onRestrictionsSelected(String event) {
    }

    default void showRestrictionsDialog(Context context, List<String> restrictions, boolean noUnmarriedCouples) {
    }
}
