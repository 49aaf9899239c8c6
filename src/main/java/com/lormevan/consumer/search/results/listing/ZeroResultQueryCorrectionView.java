/*
 * A LinearLayout that inflates the zero-result correction layout and keeps the text view it
 * contains, styled with the primary typeface. Both fields are looked up with the same id, so they
 * refer to the same view, and getView returns it.
 */
package com.lormevan.consumer.search.results.listing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewUtils;

public final class ZeroResultQueryCorrectionView extends LinearLayout {
    public final OyoTextView queryCorrectionText;

    public final OyoTextView queryCorrectionLabel;

    public ZeroResultQueryCorrectionView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ZeroResultQueryCorrectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Default-argument constructor: bit 2 drops attrs, bit 4 drops defStyleAttr
    public ZeroResultQueryCorrectionView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final OyoTextView getView() {
        return queryCorrectionLabel;
    }

    public ZeroResultQueryCorrectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing true attaches the inflated content to this view, so the lookups below search it.
        LayoutInflater.from(context).inflate(R.layout.zero_result_query_correction, this, true);
        OyoTextView findViewById = this.findViewById(R.id.zero_result_query_correction);
        // This throws at once if the id is not in the inflated layout.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        OyoTextView oyoTextView = findViewById;
        this.queryCorrectionText = (oyoTextView);
        this.queryCorrectionLabel = (OyoTextView) findViewById(R.id.zero_result_query_correction);
        // The typeface is set through the local, which is the same view both fields hold.
        oyoTextView.setTypeface(ViewUtils.primaryTypeface);
    }
}
