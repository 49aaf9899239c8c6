package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_hotel_policy_title_subtitle_widget's binding under. */
public class ViewHotelPolicyTitleSubtitleWidgetBindingImpl extends ViewHotelPolicyTitleSubtitleWidgetBinding {
    public ViewHotelPolicyTitleSubtitleWidgetBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
