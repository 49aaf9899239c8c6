package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hotel_policy_title_subtitle_widget: a bound layout whose views and variables no built code reads yet. */
public class ViewHotelPolicyTitleSubtitleWidgetBinding extends LayoutOnlyBinding {
    public ViewHotelPolicyTitleSubtitleWidgetBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
