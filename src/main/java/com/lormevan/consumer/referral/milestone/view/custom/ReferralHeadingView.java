package com.lormevan.consumer.referral.milestone.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.milestone.model.ReferralHeadingData;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/** A referral widget's heading: its title and subtitle; hidden without a heading. */
public class ReferralHeadingView extends OyoLinearLayout {
    public final OyoTextView titleView;
    public final OyoTextView subtitleView;

    public ReferralHeadingView(Context context) {
        this(context, null);
    }

    public ReferralHeadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReferralHeadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.referral_heading_view, this, true);
        titleView = findViewById(R.id.tv_heading_title);
        subtitleView = findViewById(R.id.tv_heading_subtitle);
    }

    public void bind(ReferralHeadingData data) {
        if (data == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        titleView.setText(data.getTitle());
        subtitleView.setText(data.getSubtitle());
        subtitleView.setVisibility(data.getSubtitle() == null ? GONE : VISIBLE);
    }
}
