/*
 * Adapts a widget factory into a view holder by handing the factory's view to the base holder and
 * keeping the factory in a public field.
 */
package unnamed;

public class ViewWidgetHolder extends BaseViewHolder {

    public BaseWidgetFactory widget;

    public ViewWidgetHolder(BaseWidgetFactory v) {
        super(v.getView());
        this.widget = v;
    }
}
