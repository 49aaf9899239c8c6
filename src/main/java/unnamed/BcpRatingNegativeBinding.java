package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** The low-rating dialog's views (BcpRatingNegativeDialog): its icon, title, subtitle, the reason chips and the CTA. */
public abstract class BcpRatingNegativeBinding extends ViewDataBinding {
    public final SimpleIconView sivIcon;
    public final OyoTextView title;
    public final OyoTextView subtitle;
    public final LinearLayout chipContainer;
    public final OyoTextView primaryCta;

    public BcpRatingNegativeBinding(Object bindingComponent, View root, int localFieldCount, SimpleIconView sivIcon, OyoTextView title, OyoTextView subtitle, LinearLayout chipContainer, OyoTextView primaryCta) {
        super(bindingComponent, root, localFieldCount);
        this.sivIcon = sivIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.chipContainer = chipContainer;
        this.primaryCta = primaryCta;
    }

    public static BcpRatingNegativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bcp_rating_negative_dialog, parent, attachToRoot);
    }
}
