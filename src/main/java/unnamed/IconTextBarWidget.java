/*
 * Factory for the "icon_text_bar" widget, which creates an IconTextBarWidgetView. After setup, a
 * click opens the config's action URL through the navigator and then notifies the optional
 * listener. The context must be a BaseActivity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.oyowidget.model.IconTextBarWidgetConfig;
import com.lormevan.consumer.oyowidget.view.IconTextBarWidgetView;

public class IconTextBarWidget extends BaseWidgetFactory<IconTextBarWidgetView, IconTextBarWidgetConfig> {

    public ActionNavigator navigator;
    public ClickListener listener;

    public IconTextBarWidget(Context context) {
        super(context);
        // Throws ClassCastException when the context is not a BaseActivity.
        navigator = new ActionNavigator((BaseActivity) context);
    }

    @Override
    public String getType() {
        return "icon_text_bar";
    }

    @Override
    public IconTextBarWidgetView createView(Context context) {
        return new IconTextBarWidgetView(context);
    }

    @Override
    public void setupView() {
        super.setupView();
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read from the config at click time, and navigation happens before the
                // listener is called.
                navigator.openUrl(getConfig().getActionUrl());
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    /**
     * Can be set before or after setupView, since the click handler reads the field on each click;
     * null disables it.
     */
    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void onClick();
    }
}
