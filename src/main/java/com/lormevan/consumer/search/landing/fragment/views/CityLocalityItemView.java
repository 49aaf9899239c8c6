/*
 * A single search-list row holding a title and a right-side icon. Every constructor inflates the
 * same layout and sets the default icon. After that, setIconRight may swap the icon, and bind
 * fills the title and shows or hides the icon.
 */
package com.lormevan.consumer.search.landing.fragment.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.ui.view.IconView;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.IconMapper;

public class CityLocalityItemView extends LinearLayout {

    public IconView iconView;
    public OyoTextView titleView;

    public CityLocalityItemView(Context context) {
        super(context);
        init();
    }

    public CityLocalityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CityLocalityItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true, inflate returns this view itself, so the next line sets this
        // row's own layout params to full width and wrapped height.
        View view = inflater.inflate(R.layout.search_list_item_v2, this, true);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView = view.findViewById(R.id.tv_search_item);
        iconView = view.findViewById(R.id.search_item_icon_right);
        iconView.setIcon(IconMapper.getIcon(1006));
    }

    public void setIconRight(OyoIcon oyoIcon) {
        iconView.setIcon(oyoIcon);
    }

    public void bind(String title, boolean hasNearMeTag) {
        // The icon shows only for rows flagged with the near-me tag; GONE also frees its space so
        // the title can take the full width.
        iconView.setVisibility(hasNearMeTag ? VISIBLE : GONE);
        titleView.setText(title);
    }
}
