package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the layout that SearchResultsGuidedFilterViewBinding binds (SearchResultsGuidedFilterView). */
public abstract class GuidedFilterWidgetBinding extends ViewDataBinding {
    public final OyoShimmerLayout shimmerLayout;
    public final View guidedFilterLayout;
    public final ImageView filterIcon;
    public final OyoTextView titleView;
    public final LinearLayout optionsContainer;
    public final OyoTextView guidedApplyButton;
    public final ViewStubProxy filterStub;

    protected GuidedFilterWidgetBinding(Object bindingComponent, View root, int localFieldCount,
            OyoShimmerLayout shimmerLayout, View guidedFilterLayout, ImageView filterIcon, OyoTextView titleView,
            LinearLayout optionsContainer, OyoTextView guidedApplyButton, ViewStubProxy filterStub) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.guidedFilterLayout = guidedFilterLayout;
        this.filterIcon = filterIcon;
        this.titleView = titleView;
        this.optionsContainer = optionsContainer;
        this.guidedApplyButton = guidedApplyButton;
        this.filterStub = filterStub;
    }

    public static GuidedFilterWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.search_results_guided_filter_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
