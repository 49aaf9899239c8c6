package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the layout that ListingGuidedFilterBinding binds (the chips of a guided filter, new theme). */
public abstract class GuidedFilterChipsBinding extends ViewDataBinding {
    public final OyoTextView title;
    public final LinearLayout chipContainer;
    public final OyoTextView applyFilterButton;
    public final OyoTextView secondaryCta;

    protected GuidedFilterChipsBinding(Object bindingComponent, View root, int localFieldCount, OyoTextView title,
            LinearLayout chipContainer, OyoTextView applyFilterButton, OyoTextView secondaryCta) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.chipContainer = chipContainer;
        this.applyFilterButton = applyFilterButton;
        this.secondaryCta = secondaryCta;
    }
}
