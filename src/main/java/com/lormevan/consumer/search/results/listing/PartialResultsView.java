/*
 * A vertical layout that inflates its query-correction layout when built and finds the correction
 * text view lazily on first access, applying the primary typeface at that moment. Inflation runs
 * before the Lazy is created, so when the value is first read the child already exists in the
 * hierarchy.
 */
package com.lormevan.consumer.search.results.listing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ViewUtils;

public final class PartialResultsView extends LinearLayout {

    public final Lazy correctionText;

    public PartialResultsView(Context context) {
        this(context, null, 0, 6, null);
    }

    public PartialResultsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Default-argument constructor: bit 2 drops attrs, bit 4 drops defStyleAttr
    public PartialResultsView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * The first call runs the lookup and typeface setup. Later calls return the cached result,
     * which is null if the id was not found.
     */
    private final OyoTextView getTvCorrectionQuery() {
        Object value = correctionText.getValue();
        return (OyoTextView) value;
    }

    public final void inflateLayout(Context context) {
        setOrientation(VERTICAL);
        // Passing true adds the inflated children to this view, so the lazy lookup can find them
        // later.
        LayoutInflater.from(context).inflate(R.layout.partial_results_query_correction, this, true);
    }

    public PartialResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.inflateLayout(context);

        // The lookup runs at most once, on the first getValue, rather than during construction.
        this.correctionText = LazyKt.lazy(new Function0<OyoTextView>() {
            @Override
            public final OyoTextView invoke() {
                OyoTextView it = PartialResultsView.this.findViewById(R.id.query_correction_text);
                // The null check lets a missing child pass through without a crash; the null is
                // then cached and returned.
                if (it != null) {
                    it.setTypeface(ViewUtils.primaryTypeface);
                }
                return it;
            }
        });
    }
}
