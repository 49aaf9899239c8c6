package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.bindingmodels.TitleSubtitleImageInlineBindingModel;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** The views and variables of R.layout.title_subtitle_image_inline_widget_view (TitleSubtitleImageInlineWidgetViewBinding). */
public abstract class TitleSubtitleImageInlineBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final UrlImageView coupleImage;
    public final OyoTextView title;
    public final OyoTextView subtitle;
    public final OyoButtonView btn;
    protected TitleSubtitleImageInlineBindingModel model;
    protected View.OnClickListener clickListener;

    protected TitleSubtitleImageInlineBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
            UrlImageView coupleImage, OyoTextView title, OyoTextView subtitle, OyoButtonView btn) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.coupleImage = coupleImage;
        this.title = title;
        this.subtitle = subtitle;
        this.btn = btn;
    }

    public abstract void setModel(TitleSubtitleImageInlineBindingModel model);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static TitleSubtitleImageInlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.title_subtitle_image_inline_widget_view, root, attachToRoot);
    }
}
