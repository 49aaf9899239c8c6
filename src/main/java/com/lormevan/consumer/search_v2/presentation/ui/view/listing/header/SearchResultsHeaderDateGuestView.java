package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoFrameLayout;

/** The place of the dates-and-guests header on the first search page. */
public class SearchResultsHeaderDateGuestView extends OyoFrameLayout {
    public SearchResultsHeaderDateGuestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
