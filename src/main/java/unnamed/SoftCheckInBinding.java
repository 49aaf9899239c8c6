package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.softcheckin.view.customview.LockUnlockButtonView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** The views of R.layout.soft_check_in: the header image and icons, the widget list and the lock button. */
public final class SoftCheckInBinding {
    private final View root;
    public final UrlImageView headerImage;
    public final UrlImageView rightIcon;
    public final SimpleIconView footerButton;
    public final RecyclerView widgetList;
    public final LockUnlockButtonView lockUnlockButton;

    private SoftCheckInBinding(View root) {
        this.root = root;
        this.headerImage = root.findViewById(R.id.header_image);
        this.rightIcon = root.findViewById(R.id.right_icon);
        this.footerButton = root.findViewById(R.id.footer_button);
        this.widgetList = root.findViewById(R.id.widget_list);
        this.lockUnlockButton = root.findViewById(R.id.lock_unlock_button);
    }

    public View getRoot() {
        return root;
    }

    public static SoftCheckInBinding inflate(LayoutInflater inflater) {
        return new SoftCheckInBinding(inflater.inflate(R.layout.soft_check_in, null, false));
    }
}
