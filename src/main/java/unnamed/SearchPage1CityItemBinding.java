package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.UrlImageView;

/** The views of a city tile (item_sp1_rounded_city_tile_view) that SearchPage1RoundedCityTileView reads. */
public abstract class SearchPage1CityItemBinding extends ViewDataBinding {
    public final TextView cityName;
    public final UrlImageView icon;
    public final View placeholder;

    protected SearchPage1CityItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView cityName, UrlImageView icon, View placeholder) {
        super(bindingComponent, root, localFieldCount);
        this.cityName = cityName;
        this.icon = icon;
        this.placeholder = placeholder;
    }

    public static SearchPage1CityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_sp1_rounded_city_tile_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
