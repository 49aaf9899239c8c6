package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.SimpleIconView;

/** The views of R.layout.view_preferred_payment: the chosen payment mode's image or icon, its name and the change link. */
public final class PreferredPaymentBinding {
    private final View root;
    public final ImageView modeImage;
    public final SimpleIconView modeIcon;
    public final TextView modeTitle;
    public final TextView changeMode;

    private PreferredPaymentBinding(View root) {
        this.root = root;
        this.modeImage = root.findViewById(R.id.preferred_mode_image);
        this.modeIcon = root.findViewById(R.id.preferred_mode_icon);
        this.modeTitle = root.findViewById(R.id.preferred_mode_title);
        this.changeMode = root.findViewById(R.id.preferred_mode_change);
    }

    public View getRoot() {
        return root;
    }

    public static PreferredPaymentBinding bind(View root) {
        return new PreferredPaymentBinding(root);
    }
}
