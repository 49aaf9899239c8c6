package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.search.ShowMoreView;
import com.lormevan.consumer.ui.view.FlowLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SuperScrollView;

/** The views of the layout that TaxBreakdownBinding binds. */
public abstract class BaseTaxBreakdownBinding extends ViewDataBinding {
    public final FlowLayout childrenFl;
    public final OyoTextView parentTv;
    public final OyoTextView primarySubtitle;
    public final SuperScrollView scrollView;
    public final FlowLayout secondChildrenFl;
    public final OyoTextView secondarySubtitle;
    public final ShowMoreView showMoreButton;
    public final OyoTextView taxTitle;

    protected BaseTaxBreakdownBinding(Object bindingComponent, View root, int localFieldCount, FlowLayout childrenFl, OyoTextView parentTv, OyoTextView primarySubtitle, SuperScrollView scrollView, FlowLayout secondChildrenFl, OyoTextView secondarySubtitle, ShowMoreView showMoreButton, OyoTextView taxTitle) {
        super(bindingComponent, root, localFieldCount);
        this.childrenFl = childrenFl;
        this.parentTv = parentTv;
        this.primarySubtitle = primarySubtitle;
        this.scrollView = scrollView;
        this.secondChildrenFl = secondChildrenFl;
        this.secondarySubtitle = secondarySubtitle;
        this.showMoreButton = showMoreButton;
        this.taxTitle = taxTitle;
    }
}
