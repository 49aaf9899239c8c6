package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/**
 * View binding of R.layout.in_app_popup: the popup card over the screen, with its video, loader,
 * close, sound and collapse buttons and its call-to-action button.
 */
public final class InAppPopupBinding {
    public final View root;
    public final CardView popupCard;
    public final FrameLayout videoContainer;
    public final View loadingView;
    public final CardView closeBtn;
    public final ImageView iconCloseBtn;
    public final CardView unmuteBtn;
    public final ImageView iconUnmuteBtn;
    public final CardView collapseBtn;
    public final ImageView iconCollapseBtn;
    public final OyoButtonView ctaButton;

    private InAppPopupBinding(View root) {
        this.root = root;
        popupCard = root.findViewById(R.id.popup_card);
        videoContainer = root.findViewById(R.id.video_container);
        loadingView = root.findViewById(R.id.loading_view);
        closeBtn = root.findViewById(R.id.close_btn);
        iconCloseBtn = root.findViewById(R.id.icon_close_btn);
        unmuteBtn = root.findViewById(R.id.unmute_btn);
        iconUnmuteBtn = root.findViewById(R.id.icon_unmute_btn);
        collapseBtn = root.findViewById(R.id.collapse_btn);
        iconCollapseBtn = root.findViewById(R.id.icon_collapse_btn);
        ctaButton = root.findViewById(R.id.cta_button);
    }

    public static InAppPopupBinding inflate(LayoutInflater inflater) {
        return new InAppPopupBinding(inflater.inflate(R.layout.in_app_popup, null, false));
    }
}
