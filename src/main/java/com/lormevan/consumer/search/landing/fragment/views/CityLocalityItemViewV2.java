/*
 * A second search-list row variant built from another layout, with a title and a right-side icon
 * that is shown only for near-me rows. The shorter constructors reach the three-argument one
 * through the mask bridge. That constructor inflates the layout, keeps the title and icon views
 * and sets the default icon.
 */
package com.lormevan.consumer.search.landing.fragment.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconView;
import com.lormevan.consumer.ui.view.OyoTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IconMapper;

public final class CityLocalityItemViewV2 extends LinearLayout {


    public IconView iconView;
    public OyoTextView titleView;

    public CityLocalityItemViewV2(Context context) {
        // Mask 6 sets bits 2 and 4, so the bridge replaces both attrs and defStyleAttr with null
        // and 0. The two-argument form passes 4, which defaults only defStyleAttr.
        this(context, null, 0, 6, null);
    }

    public CityLocalityItemViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public CityLocalityItemViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.search_list_item_v3, this, true);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView = view.findViewById(R.id.tv_search_item);
        iconView = view.findViewById(R.id.search_item_icon_right);
        // If the layout lacks either id, findViewById returns null; this guard and those in bind
        // let the row skip the missing piece instead of failing.
        if (iconView != null) {
            iconView.setIcon(IconMapper.getIcon(1006));
        }
    }

    // Default-argument bridge: bits of mask mark which arguments fall back to their defaults
    public CityLocalityItemViewV2(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void bind(String title, boolean hasNearMeTag) {
        if (iconView != null) {
            iconView.setVisibility(hasNearMeTag ? VISIBLE : GONE);
        }
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
