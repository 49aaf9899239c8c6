/*
 * A vertical container that inflates a layout holding a partial-results view, a zero-results
 * correction view and a hotel count label, and exposes the three as final fields for callers to
 * fill. Every public constructor leads to the three-argument one, which inflates, pads, looks up
 * the children and styles the count, in that order. The lookups depend on the inflated layout, so
 * the inflate call must come first.
 */
package com.lormevan.consumer.search.results.listing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewInsetsHelper;
import unnamed.ViewUtils;

public final class CorrectionQueryView extends LinearLayout {

    public final PartialResultsView partialResultsView;

    public final ZeroResultQueryCorrectionView zeroResultsView;

    public final OyoTextView hotelCountView;

    public CorrectionQueryView(Context context) {
        // Mask 6 clears both attrs and defStyleAttr, giving null and 0.
        this(context, null, 0, 6, null);
    }

    public CorrectionQueryView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and resets only defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    // Default-argument constructor: bit 2 drops attrs, bit 4 drops defStyleAttr
    public CorrectionQueryView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CorrectionQueryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);

        // Passing true attaches the inflated children directly to this layout, which is what lets
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.correction_query_view, this, true);

        // The same 16 dp, converted to pixels, is applied to all four sides.
        ViewInsetsHelper.setPaddings(
                this,
                AppUtils.dpToPx(16.0F),
                AppUtils.dpToPx(16.0F),
                AppUtils.dpToPx(16.0F),
                AppUtils.dpToPx(16.0F));

        View findViewById = findViewById(R.id.partial_results_view);
        // This throws at once if the layout lacks the id, instead of leaving null in a final
        // field.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        partialResultsView = (PartialResultsView) findViewById;
        View findViewById2 = findViewById(R.id.zero_results_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        zeroResultsView = (ZeroResultQueryCorrectionView) findViewById2;
        View findViewById3 = findViewById(R.id.hotel_count);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        hotelCountView = (OyoTextView) findViewById3;

        // Only the count label gets the secondary typeface here; the two child views style their
        // own text.
        hotelCountView.setTypeface(ViewUtils.secondaryTypeface);
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public static final Companion Companion = new Companion(null);
    public static final int MAX_LINES = 8;
}
