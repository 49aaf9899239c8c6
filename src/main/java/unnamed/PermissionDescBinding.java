package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** The views of the pre-permission dialog (PermissionDescDialog), bound by DialogPermissionDescBinding. */
public abstract class PermissionDescBinding extends ViewDataBinding {
    public final ImageView image;
    public final OyoTextView heading;
    public final OyoTextView title;
    public final OyoTextView subtitle;
    public final OyoButtonView positiveBtn;
    public final OyoButtonView negativeBtn;

    protected PermissionDescBinding(Object bindingComponent, View root, int localFieldCount, ImageView image,
            OyoTextView heading, OyoTextView title, OyoTextView subtitle, OyoButtonView positiveBtn, OyoButtonView negativeBtn) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.heading = heading;
        this.title = title;
        this.subtitle = subtitle;
        this.positiveBtn = positiveBtn;
        this.negativeBtn = negativeBtn;
    }

    public static PermissionDescBinding inflate(LayoutInflater inflater) {
        return (PermissionDescBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_desc, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
