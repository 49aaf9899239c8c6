package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.my6.android.R;

/** The views of R.layout.payment_option_item: a page of the offers pager, with the offer's content and the right-hand item. */
public final class PaymentOptionItemBinding {
    private final View root;
    public final ConstraintLayout container;
    public final PaymentOfferContentBinding offerContent;
    public final View abstractItemRight;
    public final View abstractItemRightIcon;

    private PaymentOptionItemBinding(View root) {
        this.root = root;
        this.container = root.findViewById(R.id.container);
        this.offerContent = PaymentOfferContentBinding.bind(root.findViewById(R.id.offer_content));
        this.abstractItemRight = root.findViewById(R.id.abstract_item_right);
        this.abstractItemRightIcon = root.findViewById(R.id.abstract_item_right_icon);
    }

    public View getRoot() {
        return root;
    }

    public static PaymentOptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PaymentOptionItemBinding(inflater.inflate(R.layout.payment_option_item, parent, attachToParent));
    }
}
