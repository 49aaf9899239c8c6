package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of R.layout.search_results_popup_view that SearchResultsPopupView reads. */
public abstract class SearchResultsPopupBinding extends ViewDataBinding {
    public final OyoTextView titleView;

    protected SearchResultsPopupBinding(Object bindingComponent, View root, int localFieldCount, OyoTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public static SearchResultsPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.search_results_popup_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
