package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** View binding of R.layout.permission_china_popup (PermissionChinaPrivacyPopup): title, subtitle and the two buttons. */
public final class PermissionChinaPopupBinding {
    public final View rootView;
    public final OyoTextView title;
    public final OyoTextView subtitle;
    public final OyoButtonView positiveBtn;
    public final OyoButtonView negativeBtn;

    private PermissionChinaPopupBinding(View rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.subtitle = rootView.findViewById(R.id.subtitle);
        this.positiveBtn = rootView.findViewById(R.id.positive_btn);
        this.negativeBtn = rootView.findViewById(R.id.negative_btn);
    }

    public static PermissionChinaPopupBinding inflate(LayoutInflater inflater) {
        return new PermissionChinaPopupBinding(inflater.inflate(R.layout.permission_china_popup, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
