package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.ui.view.OyoTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my6.android.R;

/** The views of the first search page's deal cities (view_sp1_deal_city) that SearchPage1DealCityView reads. */
public abstract class SearchPage1DealCityViewBinding extends ViewDataBinding {
    public final OyoTextView title;
    public final RecyclerView cityList;
    protected SearchPage1DealCityViewBinding(Object bindingComponent, View root, int localFieldCount,
            OyoTextView title, RecyclerView cityList) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.cityList = cityList;
    }

    public static SearchPage1DealCityViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_sp1_deal_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
