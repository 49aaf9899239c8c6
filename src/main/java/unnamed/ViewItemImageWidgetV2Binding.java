package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

/**
 * Binding of R.layout.view_item_image_widget_v2 (HeterogeneousMultimediaItemView): the media (image,
 * lottie or video, with its sound control), the badge, the texts and the link button.
 */
public class ViewItemImageWidgetV2Binding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout itemContainer;
    public final UrlImageView mediaImage;
    public final LottieAnimationView mediaLottie;
    public final FrameLayout videoContainer;
    public final ImageView muteUnMute;
    public final ComposeView badgeComposeView;
    public final OyoTextView title;
    public final OyoTextView subTitle;
    public final OyoTextView linkButton;
    public final OyoTextView secondaryTitle;
    public final OyoTextView secondarySubTitle;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.media_image, 1);
        VIEW_IDS.put(R.id.media_lottie, 2);
        VIEW_IDS.put(R.id.video_container, 3);
        VIEW_IDS.put(R.id.mute_un_mute, 4);
        VIEW_IDS.put(R.id.badge_compose_view, 5);
        VIEW_IDS.put(R.id.title, 6);
        VIEW_IDS.put(R.id.sub_title, 7);
        VIEW_IDS.put(R.id.link_button, 8);
        VIEW_IDS.put(R.id.secondary_title, 9);
        VIEW_IDS.put(R.id.secondary_sub_title, 10);
    }

    public ViewItemImageWidgetV2Binding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 11, INCLUDES, VIEW_IDS));
    }

    private ViewItemImageWidgetV2Binding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        this.itemContainer = (ConstraintLayout) bindings[0];
        this.mediaImage = (UrlImageView) bindings[1];
        this.mediaLottie = (LottieAnimationView) bindings[2];
        this.videoContainer = (FrameLayout) bindings[3];
        this.muteUnMute = (ImageView) bindings[4];
        this.badgeComposeView = (ComposeView) bindings[5];
        this.title = (OyoTextView) bindings[6];
        this.subTitle = (OyoTextView) bindings[7];
        this.linkButton = (OyoTextView) bindings[8];
        this.secondaryTitle = (OyoTextView) bindings[9];
        this.secondarySubTitle = (OyoTextView) bindings[10];
        this.dirtyFlags = -1L;
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
