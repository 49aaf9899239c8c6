package com.lormevan.consumer.payament.v2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.payament.v2.models.ConsentData;

import unnamed.ConsentViewListener;

/**
 * A payment consent line (e.g. to keep a card saved): a check box with the consent's text, and an
 * info link, shown when the consent has a sheet that explains it.
 */
public class ConsentView extends LinearLayout {
    private final CheckBox checkBox;
    private final TextView info;

    public ConsentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        checkBox = new CheckBox(context);
        info = new TextView(context);
        info.setText(R.string.consent_know_more);
        info.setTextColor(context.getColor(R.color.consent_link));
        addView(checkBox, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(info, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Hidden without a consent text; the box's changes go to onSaveCardToggled, the link's tap to onConsentClicked. */
    public void bind(ConsentData consentData, ConsentViewListener listener, boolean checked, boolean locked) {
        if (consentData == null || TextUtils.isEmpty(consentData.getText())) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(consentData.getText());
        checkBox.setChecked(checked);
        checkBox.setEnabled(!locked);
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) {
                listener.onSaveCardToggled(isChecked);
            }
        });
        info.setVisibility(consentData.getBottomSheetData() != null ? View.VISIBLE : View.GONE);
        info.setOnClickListener(clicked -> {
            if (listener != null) {
                listener.onConsentClicked(consentData, null);
            }
        });
    }
}
