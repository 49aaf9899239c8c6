package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.milestone.view.custom.ReferralHeadingView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** The views of the phonebook page's full-width image widget: its heading and the image. */
public abstract class PhonebookReferralFullImageBinding extends ViewDataBinding {
    public final ReferralHeadingView headingView;
    public final UrlImageView imageView;

    protected PhonebookReferralFullImageBinding(Object bindingComponent, View root, int localFieldCount, ReferralHeadingView headingView, UrlImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.headingView = headingView;
        this.imageView = imageView;
    }

    public static PhonebookReferralFullImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.phone_book_referral_full_image_height_ratio_widget_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
