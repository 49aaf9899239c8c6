package com.lormevan.consumer.referral.milestone.view.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.milestone.model.RewardsCategory;

import java.util.List;

/**
 * The rewards page's category tabs: one title a category, the selected one in bold; a tap tells
 * the listener.
 */
public class RewardsTabView extends LinearLayout {

    public interface RewardsTabListener {
        void onCategorySelected(int position);
    }

    public RewardsTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setCategories(List<RewardsCategory> categories, RewardsTabListener listener) {
        removeAllViews();
        for (int i = 0; i < categories.size(); i++) {
            TextView tab = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_rewards_tab, this, false);
            tab.setText(categories.get(i).getTitle());
            int position = i;
            tab.setOnClickListener(v -> listener.onCategorySelected(position));
            addView(tab);
        }
    }

    public void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
