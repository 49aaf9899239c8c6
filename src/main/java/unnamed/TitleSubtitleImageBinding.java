package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import android.widget.ImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of a title-subtitle-image widget (TitleSubtitleImageWidgetView): the title, its subtitle and the two extras. */
public abstract class TitleSubtitleImageBinding extends ViewDataBinding {
    public final OyoTextView titleView;
    public final OyoTextView subtitleView;
    public final ImageView primaryExtra;
    public final ImageView secondaryExtra;

    protected TitleSubtitleImageBinding(Object bindingComponent, View root, int localFieldCount, OyoTextView titleView, OyoTextView subtitleView, ImageView primaryExtra, ImageView secondaryExtra) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.primaryExtra = primaryExtra;
        this.secondaryExtra = secondaryExtra;
    }

    public static TitleSubtitleImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.view_hce_title_subtitle_image, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
