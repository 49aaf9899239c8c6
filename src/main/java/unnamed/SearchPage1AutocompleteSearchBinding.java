package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the first search page's search bar (view_sp1_autocomplete_search), as SearchPage1AutocompleteSearchView holds them. */
public abstract class SearchPage1AutocompleteSearchBinding extends ViewDataBinding {
    public final OyoTextView titleView;
    public final View dealFlowView;
    public final OyoConstraintLayout searchContainer;
    public final SmartIconView leftIcon;
    public final EditText searchInput;
    public final SmartIconView rightIcon;

    protected SearchPage1AutocompleteSearchBinding(Object bindingComponent, View root, int localFieldCount,
            OyoTextView titleView, View dealFlowView, OyoConstraintLayout searchContainer, SmartIconView leftIcon,
            EditText searchInput, SmartIconView rightIcon) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.dealFlowView = dealFlowView;
        this.searchContainer = searchContainer;
        this.leftIcon = leftIcon;
        this.searchInput = searchInput;
        this.rightIcon = rightIcon;
    }

    public static SearchPage1AutocompleteSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.view_sp1_autocomplete_search, parent, attachToParent, null);
    }
}
