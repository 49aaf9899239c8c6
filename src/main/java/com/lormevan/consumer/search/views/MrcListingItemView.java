/*
 * Inflates one listing item row into this LinearLayout. It caches the image, title, subtitle,
 * actual price, slashed price and sold-out container views in public fields for callers to fill.
 * Binding runs once in the constructor, so the fields are ready as soon as the view exists.
 */
package com.lormevan.consumer.search.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

public class MrcListingItemView extends LinearLayout {

    public UrlImageView imageView;
    public OyoTextView titleView;
    public OyoTextView subtitleView;
    public OyoTextView actualPriceView;
    public OyoTextView slasherPriceView;
    public View soldOutContainer;

    public MrcListingItemView(Context context) {
        super(context);
        bindViews(context);
    }

    public final void bindViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.mrc_listing_item,
                this,
                true);

        // findViewById returns null for an id the inflated layout lacks, so each of these fields
        // relies on mrc_listing_item declaring that id.
        imageView = findViewById(R.id.mrc_item_image);
        titleView = findViewById(R.id.mrc_item_title);
        subtitleView = findViewById(R.id.mrc_item_subtitle);
        actualPriceView = findViewById(R.id.mrc_item_actual_price);
        slasherPriceView = findViewById(R.id.mrc_item_slasher_price);
        soldOutContainer = findViewById(R.id.sold_out_container);
    }
}
