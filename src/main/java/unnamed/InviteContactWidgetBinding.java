package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the invite-contacts card (InviteContactWidgetView). */
public abstract class InviteContactWidgetBinding extends ViewDataBinding {
    public final Space spaceTop;
    public final ImageView icon;
    public final OyoTextView titleText;
    public final OyoTextView ctaText;
    public final OyoTextView termsText;
    public final Space spaceBottom;

    protected InviteContactWidgetBinding(Object bindingComponent, View root, int localFieldCount, Space spaceTop, ImageView icon, OyoTextView titleText, OyoTextView ctaText, OyoTextView termsText, Space spaceBottom) {
        super(bindingComponent, root, localFieldCount);
        this.spaceTop = spaceTop;
        this.icon = icon;
        this.titleText = titleText;
        this.ctaText = ctaText;
        this.termsText = termsText;
        this.spaceBottom = spaceBottom;
    }

    public static InviteContactWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.referral_invite_contact, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
