package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the V3 home header while the page loads (home_header_loading_layout_view, bound by
 * HomeHeaderLoadingLayoutViewBindingImpl): the search card, its bar, the shimmer and the progress line.
 */
public abstract class HomeHeaderHolder extends ViewDataBinding {
    public final CardView searchCard;
    public final View searchBar;
    public final View shimmerContainer;
    public final View progressView;

    protected HomeHeaderHolder(Object bindingComponent, View root, int localFieldCount, CardView searchCard,
            View searchBar, View shimmerContainer, View progressView) {
        super(bindingComponent, root, localFieldCount);
        this.searchCard = searchCard;
        this.searchBar = searchBar;
        this.shimmerContainer = shimmerContainer;
        this.progressView = progressView;
    }
}
