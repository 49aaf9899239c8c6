package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** The views of the first search page's search button (view_sp1_search_button_widget). */
public abstract class SearchPage1SearchButtonWidgetBinding extends ViewDataBinding {
    public final OyoButtonView searchButton;

    protected SearchPage1SearchButtonWidgetBinding(Object bindingComponent, View root, int localFieldCount, OyoButtonView searchButton) {
        super(bindingComponent, root, localFieldCount);
        this.searchButton = searchButton;
    }

    public static SearchPage1SearchButtonWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.view_sp1_search_button_widget, parent, attachToParent, null);
    }
}
