package com.lormevan.consumer.referral.milestone.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.referral.milestone.model.MilestoneDescription;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * The description under the referral milestones; a tap is handed to the listener with the
 * description and the widget's analytics data.
 */
public class ReferralMilestoneDescriptionView extends OyoTextView {

    public String gaExtraData;
    public ReferralMilestoneWidgetView.DescriptionClickListener descriptionClickListener;

    public ReferralMilestoneDescriptionView(Context context) {
        this(context, null);
    }

    public ReferralMilestoneDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (descriptionClickListener != null) {
                descriptionClickListener.onDescriptionClick(getText().toString(), gaExtraData);
            }
        });
    }

    public void setDescription(MilestoneDescription description, String gaExtraData) {
        this.gaExtraData = gaExtraData;
        setText(description == null ? null : description.getText());
        setVisibility(description == null ? GONE : VISIBLE);
    }

    public void setDesciptionClickListener(ReferralMilestoneWidgetView.DescriptionClickListener listener) {
        this.descriptionClickListener = listener;
    }
}
