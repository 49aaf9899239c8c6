package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_result_hotel_category_view_v2: a bound layout whose views and variables no built code reads yet. */
public class SearchResultHotelCategoryViewV2Binding extends LayoutOnlyBinding {
    public SearchResultHotelCategoryViewV2Binding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
