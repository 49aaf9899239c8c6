package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.search_results_update_date; TwoTextViewBinding is the class that the mapper builds. */
public abstract class TwoTextLayoutBinding extends ViewDataBinding {
    public final OyoTextView primaryText;
    public final OyoTextView secondaryText;

    public TwoTextLayoutBinding(Object bindingComponent, View root, int localFieldCount, OyoTextView primaryText, OyoTextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
