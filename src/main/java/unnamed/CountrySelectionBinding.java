package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;

/** The views of the country list (CountrySelectionFragment2): the search box over the list. */
public abstract class CountrySelectionBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final EditText searchInput;

    protected CountrySelectionBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, EditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }

    public static CountrySelectionBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.country_selection2, null, false, DataBindingUtil.getDefaultComponent());
    }
}
