package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my6.android.R;

/** The views of a deal city (item_sp1_deal_city_view) that SearchPage1DealCityView reads. */
public abstract class SearchPage1DealCityItemBinding extends ViewDataBinding {
    public final UrlImageView icon;
    public final OyoTextView cityName;
    public final OyoTextView infoText;
    public final View arrow;
    protected SearchPage1DealCityItemBinding(Object bindingComponent, View root, int localFieldCount,
            UrlImageView icon, OyoTextView cityName, OyoTextView infoText, View arrow) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.cityName = cityName;
        this.infoText = infoText;
        this.arrow = arrow;
    }

    public static SearchPage1DealCityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_sp1_deal_city_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
