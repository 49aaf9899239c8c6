package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** View binding of R.layout.error_state: image, title, subtitle and one CTA button. */
public final class ErrorStateBinding {
    public final View root;
    public final ImageView imageView;
    public final OyoTextView titleText;
    public final OyoTextView subtitleText;
    public final OyoButtonView ctaButton;

    private ErrorStateBinding(View root) {
        this.root = root;
        imageView = root.findViewById(R.id.error_state_image);
        titleText = root.findViewById(R.id.error_state_title);
        subtitleText = root.findViewById(R.id.error_state_subtitle);
        ctaButton = root.findViewById(R.id.error_state_cta);
    }

    public View getRoot() {
        return root;
    }

    public static ErrorStateBinding inflate(LayoutInflater inflater) {
        return new ErrorStateBinding(inflater.inflate(R.layout.error_state, null, false));
    }
}
