/*
 * Shows one Coupon in a payment offer row of a RecyclerView. The constructor adjusts the row's
 * layout once, while bind runs for each coupon shown and fills the text, selection state, icon and
 * click handling. The click listener made in bind calls the static lambda method, which passes the
 * coupon and this holder's adapter position to the callback given at construction.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import java.util.Arrays;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final DesignRowPaymentOfferBinding binding;
    /**
     * Callback that receives the clicked coupon and its adapter position; it may be null.
     */
    public final Function2<Coupon, Integer, Unit> onItemClick;

    public CouponViewHolder(Function2<? super Coupon, ? super Integer, Unit> onItemClick, DesignRowPaymentOfferBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The cast narrows the wildcard function type so it can be stored and invoked with a
        // Coupon and an Integer.
        this.onItemClick = (Function2<Coupon, Integer, Unit>) onItemClick;
        this.binding = binding;
        CouponItemBinding couponItemBinding = binding.innerBinding;
        OyoConstraintLayout contentLayout = binding.rootLayout;
        Intrinsics.checkNotNull(contentLayout);
        // Pin the bottom of the icon to the bottom of the content layout
        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        constraintSet.clone(contentLayout);
        // The margin is 0, so the icon's bottom edge sits flush with the layout's bottom edge.
        constraintSet.connect(couponItemBinding.iconView.getId(), 4, contentLayout.getId(), 4, 0);
        constraintSet.applyTo(contentLayout);
    }

    public static final void onItemClicked$lambda$0(CouponViewHolder couponViewHolder, Coupon coupon, View view) {
        Intrinsics.checkNotNullParameter(couponViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(coupon, "$item");
        Function2<Coupon, Integer, Unit> function2 = couponViewHolder.onItemClick;
        // The constructor does not check the callback for null, so a click then does nothing.
        if (function2 != null) {
            // The position is read at click time, not at bind time, so it reflects moves made
            // since binding; it can be RecyclerView.NO_POSITION while the row is not attached to
            // an adapter.
            function2.invoke(coupon, Integer.valueOf(couponViewHolder.getBindingAdapterPosition()));
        }
    }
    public final void bind(final Coupon coupon) {
        Intrinsics.checkNotNullParameter(coupon, "item");
        this.binding.rootLayout.setSelected(coupon.isSelected());
        CouponItemBinding couponItemBinding = this.binding.innerBinding;
        // Ends up holding the coupon code formatted into the "use" string resource, or stays null
        // when the code is null or empty.
        String str = null;
        CharSequence couponCode = coupon.getCouponCode();
        if (couponCode != null) {
            if (!(couponCode.length() > 0)) {
                couponCode = null;
            }
            if (couponCode != null) {
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                String string = ResourceUtils.getString(R.string.use);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The code is passed as the single format argument, so a code "SAVE10" fills the
                // resource's placeholder.
                String format = String.format(string, Arrays.copyOf(new Object[]{couponCode}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                if (format != null) {
                    str = format;
                }
            }
        }
        // Without a coupon code the title may take more lines
        if (str == null) {
            couponItemBinding.titleView.setMaxLines(3);
        }
        CharSequence title = coupon.getTitle();
        boolean hasTitle = true;
        // If both the title and the short title are null or empty, the code text goes into the
        // title view and the code view is cleared, so the code is not shown twice.
        if (title == null || title.length() == 0) {
            CharSequence shortTitle = coupon.getShortTitle();
            if (shortTitle == null || shortTitle.length() == 0) {
                couponItemBinding.titleView.setText(str);
                couponItemBinding.codeView.setText((CharSequence) null);
                hasTitle = false;
            }
        }
        if (hasTitle) {
            TextView textView = couponItemBinding.titleView;
            CharSequence title2 = coupon.getTitle();
            // Prefers the full title and falls back to the short title, for example title "" and
            // short title "10% off" shows "10% off".
            textView.setText(title2 == null || title2.length() == 0 ? coupon.getShortTitle() : coupon.getTitle());
            couponItemBinding.codeView.setText(str);
        }
        // Exactly one of titleText and offerIcon is visible, chosen by the selection flag.
        ViewExtensionsKt.setVisible(this.binding.titleText, coupon.isSelected());
        ViewExtensionsKt.setVisible(this.binding.offerIcon, !coupon.isSelected());
        couponItemBinding.iconView.setIcon(coupon.getShortIcons());
        // Each bind replaces the previous listener, so a recycled row reports the coupon it now
        // shows.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CouponViewHolder.onItemClicked$lambda$0(CouponViewHolder.this, coupon, view);
            }
        });
    }
}
