/*
 * Shows one prepaid discount offer as a vertical block: note, logo, CTA title, amount and
 * subtitle, with an optional divider. The constructors inflate the binding into this view. bind
 * then fills it from a PrePaidDiscountItem, or hides the whole view when the item or its data is
 * missing. A tap on the view passes the offer's CTA to the OnDiscountCtaListener given through
 * setListener.
 */
package com.lormevan.consumer.bookingconfirmation.view.dialogs.cancellation.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.R;
import com.lormevan.consumer.bookingconfirmation.model.api.DiscountOfferData;
import com.lormevan.consumer.bookingconfirmation.model.api.PrePaidDiscountItem;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HtmlParser;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrepaidDiscountBinding;
import unnamed.ResourceUtils;
import unnamed.ViewExtensionsKt;

public final class PrePaidDiscountView extends OyoLinearLayout {

    public PrepaidDiscountBinding binding;
    public OnDiscountCtaListener listener;

    public PrePaidDiscountView(Context context) {
        this(context, null, 0, 6, null);
    }

    public PrePaidDiscountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Mask bit 2 drops attrs and bit 4 resets defStyleAttr to 0. The one-argument constructor
     * passes 6 to default both; the two-argument one passes 4 to keep attrs.
     */
    public PrePaidDiscountView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PrePaidDiscountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this as parent and attaching places the layout's views directly inside
        // this view before orientation and layout params are set.
        PrepaidDiscountBinding inflate = PrepaidDiscountBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = inflate;
        setOrientation(VERTICAL);
        // Requests full parent width and content height; layout params passed to the parent's
        // addView would replace these.
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public final void bind(PrePaidDiscountItem item) {
        CharSequence amountText = null;
        // A null item and an item with null data are handled the same way: the view is hidden and
        // no child is updated, so text from an earlier bind stays but is not shown.
        if ((item == null ? null : item.getData()) == null) {
            ViewExtensionsKt.setVisibleOrGone(this, false);
            return;
        }
        ViewExtensionsKt.setVisibleOrGone(this, true);
        final DiscountOfferData offerData = item.getData();
        CharSequence subtitleText = null;
        binding.note.setText(offerData.getTitle());
        ImageLoader.with(getContext()).load(offerData.getImageUrl()).into(binding.logo).start();
        ViewExtensionsKt.setVisibleOrGone(binding.divider, offerData.getDividerStatus());
        OyoTextView oyoTextView = binding.title;
        CTA cta = offerData.getCta();
        // A missing CTA clears the title text and passes a null colour string to
        // parseColorWithDefault, with text_red as the given fallback.
        oyoTextView.setText(cta == null ? null : cta.getTitle());
        OyoTextView oyoTextView2 = binding.title;
        CTA cta2 = offerData.getCta();
        oyoTextView2.setTextColor(AppUtils.parseColorWithDefault(cta2 == null ? null : cta2.getTitleColor(), ResourceUtils.getColor(R.color.text_red)));
        // The whole view is the click target. The handler reads the offer's CTA again, so a tap
        // does nothing when the offer has no CTA or no listener is set.
        setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                PrePaidDiscountView.onDiscountCtaClicked(offerData, PrePaidDiscountView.this, view);
            }
        });
        // The offer's subTitle goes to the amount view and its caption to the subtitle view, each
        // parsed as HTML; a null string clears that view's text.
        HtmlParser parser = new HtmlParser();
        String str = offerData.getSubTitle();
        if (str != null) {
            amountText = parser.parse(str);
        }
        binding.amount.setText(amountText);
        String str2 = offerData.getCaption();
        if (str2 != null) {
            subtitleText = parser.parse(str2);
        }
        binding.subtitle.setText(subtitleText);
    }

    public static final void onDiscountCtaClicked(DiscountOfferData $it, PrePaidDiscountView this$0, View view) {
        Intrinsics.checkNotNullParameter($it, "$it");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CTA cta = $it.getCta();
        if (cta != null) {
            OnDiscountCtaListener onDiscountCtaListener = this$0.listener;
            if (onDiscountCtaListener != null) {
                onDiscountCtaListener.onCtaClick(cta);
            }
        }
    }

    public final PrepaidDiscountBinding getBinding() {
        return binding;
    }

    public final void setBinding(PrepaidDiscountBinding binding) {
        this.binding = binding;
    }

    public final void setListener(OnDiscountCtaListener listener2) {
        Intrinsics.checkNotNullParameter(listener2, "listener");
        listener = listener2;
    }

    public interface OnDiscountCtaListener {
        void onCtaClick(CTA cta);
    }
}
