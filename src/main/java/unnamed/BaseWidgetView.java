package unnamed;

import android.content.Context;
import android.view.View;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** A widget shown by the view its factory builds; each config it is given is bound to that view. */
public abstract class BaseWidgetView {
    public final BaseWidgetFactory factory;
    public final Context context;
    public View widgetView;

    public BaseWidgetView(BaseWidgetFactory factory, Context context) {
        this.factory = factory;
        this.context = context;
    }

    public void initView() {
        widgetView = factory.getView();
    }

    public abstract void bindConfig(OyoWidgetConfig config);
}
