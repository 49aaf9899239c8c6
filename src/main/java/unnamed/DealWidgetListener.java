package unnamed;

/** What a deal card (DealViewVh) tells its widget: its image loaded, it was tapped, its deal ended. */
public interface DealWidgetListener {
    void onImageLoadFinished();

    void onDealClicked(int position);

    void onDealExpired(int position);
}
