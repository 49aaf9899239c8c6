package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;

/** The views of the first search page's city tiles (view_sp1_rounded_city_tile) that SearchPage1RoundedCityTileView reads. */
public abstract class SearchPage1RoundedCityTileBinding extends ViewDataBinding {
    public final RecyclerView cityList;
    public final TextView title;

    protected SearchPage1RoundedCityTileBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView cityList, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.cityList = cityList;
        this.title = title;
    }

    public static SearchPage1RoundedCityTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_sp1_rounded_city_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
