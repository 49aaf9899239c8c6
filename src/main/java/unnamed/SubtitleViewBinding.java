package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.widgets.shared.configs.Properties;
import com.lormevan.consumer.widgets.shared.configs.SubtitleItem;

/**
 * The subtitle row of R.layout.layout_subtitle_element as SubtitleView reads it; SubtitleElementBinding
 * (through BaseSubtitleElementBinding) binds it.
 */
public abstract class SubtitleViewBinding extends ViewDataBinding {
    public final UrlImageView iconImage;
    public final IconTextView iconView;
    public final OyoTextView subtitleText;

    protected SubtitleViewBinding(Object bindingComponent, View root, int localFieldCount,
            UrlImageView iconImage, IconTextView iconView, OyoTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }

    public abstract void setSubtitleItem(SubtitleItem subtitleItem);

    public abstract void setProperties(Properties properties);

    public void setSubtitle(SubtitleItem subtitleItem) {
        setSubtitleItem(subtitleItem);
    }

    public static SubtitleViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.layout_subtitle_element, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
