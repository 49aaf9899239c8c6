package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** The views of the layout that LocationSnackBarBinding binds (LocationSnackbarWidgetView). */
public abstract class LocationSnackbarBinding extends ViewDataBinding {
    public final OyoSmartIconImageView iconView;
    public final OyoTextView titleView;
    public final OyoTextView subtitleView;
    public final OyoButtonView ctaButton;

    protected LocationSnackbarBinding(Object bindingComponent, View root, int localFieldCount, OyoSmartIconImageView iconView,
            OyoTextView titleView, OyoTextView subtitleView, OyoButtonView ctaButton) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.ctaButton = ctaButton;
    }

    public static LocationSnackbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_location_snack_bar, root, attachToRoot);
    }
}
