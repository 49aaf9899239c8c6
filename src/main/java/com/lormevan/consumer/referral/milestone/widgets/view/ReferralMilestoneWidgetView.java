package com.lormevan.consumer.referral.milestone.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.referral.milestone.model.ReferralMilestone;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

/**
 * The row of referral milestones, one cell each (its title, its reward, a tick once reached), in
 * the width the widget gives it; a tapped milestone is handed to the listener by its title.
 */
public class ReferralMilestoneWidgetView extends OyoLinearLayout {

    public MilestoneClickedListener milestoneClickedListener;

    public ReferralMilestoneWidgetView(Context context) {
        this(context, null);
    }

    public ReferralMilestoneWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReferralMilestoneWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setMilestoneClickedListener(MilestoneClickedListener listener) {
        this.milestoneClickedListener = listener;
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && width > 0) {
            params.width = width;
            setLayoutParams(params);
        }
    }

    public void setMilestones(List<ReferralMilestone> milestones) {
        removeAllViews();
        if (milestones == null) {
            return;
        }
        for (ReferralMilestone milestone : milestones) {
            OyoTextView cell = new OyoTextView(getContext());
            cell.setText((milestone.isAchieved() ? "\u2713 " : "") + milestone.getTitle() + "\n" + milestone.getReward());
            cell.setOnClickListener(v -> {
                if (milestoneClickedListener != null) {
                    milestoneClickedListener.onMilestoneClicked(milestone.getTitle());
                }
            });
            addView(cell, new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public interface MilestoneClickedListener {
        void onMilestoneClicked(String milestone);
    }

    /** Taps on the milestone widget's description and on its CTA. */
    public interface DescriptionClickListener {
        void onDescriptionCtaClick(String ctaText, String deepLink, String gaExtraData);

        void onDescriptionClick(String description, String gaExtraData);
    }
}
