package com.lormevan.consumer.bookingconfirmation.view.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.bookingconfirmation.model.widgets.PaymentOptionTabs;

import unnamed.BooleanUtils;
import unnamed.DrawableUtils;
import unnamed.StringUtils;

/**
 * One payment-option tab of the partial-payment widget (pay at hotel, partial, full): its title,
 * its subtitle when it has one, drawn bold on an outlined card when selected.
 */
public class PartialPaymentTabView extends LinearLayout {
    static final int SELECTED_COLOR = 0xFFEE2A24;
    static final int UNSELECTED_COLOR = 0xFFE0E0E0;

    protected final TextView title;
    protected final TextView subtitle;

    public PartialPaymentTabView(Context context) {
        this(context, null);
    }

    public PartialPaymentTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartialPaymentTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        subtitle = new TextView(context);
        addView(title);
        addView(subtitle);
    }

    /** A null tab hides the view. */
    public void setData(PaymentOptionTabs tab) {
        bindTab(tab, !StringUtils.isBlank(tab != null ? tab.getSubtitle() : null));
    }

    /** showSubtitle keeps the subtitle line (empty if need be) so that tabs of one row align. */
    protected final void bindTab(PaymentOptionTabs tab, boolean showSubtitle) {
        if (tab == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        boolean selected = BooleanUtils.isTrue(tab.isSelected());
        setSelected(selected);
        title.setText(tab.getTitle());
        title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        subtitle.setText(tab.getSubtitle());
        subtitle.setVisibility(showSubtitle ? View.VISIBLE : View.GONE);
        setBackground(DrawableUtils.createStrokeCornerDrawable(0xFFFFFFFF, selected ? 2 : 1,
                selected ? SELECTED_COLOR : UNSELECTED_COLOR, 8));
    }
}
