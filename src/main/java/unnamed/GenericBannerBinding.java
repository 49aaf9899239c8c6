package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** The views of R.layout.view_generic_banner (the hotel page's banner): its title and image. */
public abstract class GenericBannerBinding extends ViewDataBinding {
    public final OyoTextView titleText;
    public final UrlImageView bannerImage;

    protected GenericBannerBinding(Object bindingComponent, View root, int localFieldCount,
            OyoTextView titleText, UrlImageView bannerImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.bannerImage = bannerImage;
    }

    public static GenericBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.view_generic_banner, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
