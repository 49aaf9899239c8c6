package unnamed;

/**
 * The plugin of a deals widget (DealsSectionConfig), which also hears its cards: a tapped deal is
 * reported as the widget's tapped item.
 */
public class DealsWidgetPlugin extends WidgetPlugin2 implements DealWidgetListener {

    @Override
    public void onImageLoadFinished() {
    }

    @Override
    public void onDealClicked(int position) {
        onItemClicked(position);
    }

    @Override
    public void onDealExpired(int position) {
    }
}
