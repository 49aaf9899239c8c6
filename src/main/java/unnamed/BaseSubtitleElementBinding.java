package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;

import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.widgets.shared.configs.Properties;
import com.lormevan.consumer.widgets.shared.configs.SubtitleItem;

/** The views and variables of the layout that SubtitleElementBinding binds: a subtitle row and its style. */
public abstract class BaseSubtitleElementBinding extends SubtitleViewBinding {
    public final Barrier barrier;
    public final UrlImageView imageView;
    public final OyoTextView subtitleView;
    public final OyoTextView titleView;
    protected SubtitleItem mSubtitleItem;
    protected Properties mProperties;

    protected BaseSubtitleElementBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier,
            IconTextView iconView, UrlImageView imageView, OyoTextView subtitleView, OyoTextView titleView) {
        super(bindingComponent, root, localFieldCount, imageView, iconView, subtitleView);
        this.barrier = barrier;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
