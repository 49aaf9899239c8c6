package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The plugin that a widget's config carries so that its view can tell the widget's listener what
 * it does (a view finds it as the config's plugin and calls it as its PluginListener).
 */
public final class WidgetListenerPlugin extends WidgetPlugin2 implements PluginListener {
    public final PluginListener listener;

    public WidgetListenerPlugin(PluginListener listener) {
        this.listener = listener;
    }

    /** Bit 2 of the mask defaults the second argument, which no caller gives. */
    public WidgetListenerPlugin(PluginListener listener, Object unused, int mask, DefaultConstructorMarker marker) {
        this(listener);
    }

    @Override
    public void onRefresh() {
        listener.onRefresh();
    }

    @Override
    public void onCollapsedChanged(boolean collapsed) {
        listener.onCollapsedChanged(collapsed);
    }

    @Override
    public void onExpanded() {
        listener.onExpanded();
    }

    @Override
    public void onCollapsed() {
        listener.onCollapsed();
    }

    @Override
    public void onRestrictionsEvent(String event) {
        listener.onRestrictionsEvent(event);
    }

    @Override
    public void onRestrictionsSelected(String event) {
        listener.onRestrictionsSelected(event);
    }
}
