package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

/** Views of R.layout.title_icon_cta_item: a CTA as an icon over its title. */
public final class TitleIconCtaItemBinding {
    public final LinearLayout ubvActionLay;
    public final SimpleIconView ibCardAction;
    public final OyoTextView tvCardAction;

    private TitleIconCtaItemBinding(LinearLayout root) {
        this.ubvActionLay = root;
        this.ibCardAction = root.findViewById(R.id.ib_card_action);
        this.tvCardAction = root.findViewById(R.id.tv_card_action);
    }

    public LinearLayout getRoot() {
        return ubvActionLay;
    }

    public static TitleIconCtaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.title_icon_cta_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TitleIconCtaItemBinding(root);
    }
}
