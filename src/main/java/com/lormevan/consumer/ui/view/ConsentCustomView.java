package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.core.api.model.GdprQuestion;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConsentItemCallback;

/**
 * The GDPR consent questions, a tick box each. Consent is given when every mandatory question
 * (type "mandatory") is ticked; the callback hears it on setup and after each tick.
 */
public class ConsentCustomView extends OyoLinearLayout {

    public static final String TYPE_MANDATORY = "mandatory";

    private boolean showMandatoryMark;
    private final List<CheckBox> mandatoryBoxes = new ArrayList<>();

    public ConsentCustomView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ConsentCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** {@code showMandatoryMark} marks the mandatory questions with a "*". */
    public void init(BaseActivity activity, boolean showMandatoryMark, String screenName) {
        this.showMandatoryMark = showMandatoryMark;
    }

    public void setUp(BaseActivity activity, boolean showMandatoryMark, String screenName) {
        init(activity, showMandatoryMark, screenName);
    }

    public void initView(BaseActivity activity, boolean showMandatoryMark, String screenName) {
        init(activity, showMandatoryMark, screenName);
    }

    public void setUpRecyclerView(List<GdprQuestion> questions, ConsentItemCallback callback) {
        removeAllViews();
        mandatoryBoxes.clear();
        if (questions != null) {
            for (GdprQuestion question : questions) {
                boolean mandatory = TYPE_MANDATORY.equals(question.getType());
                CheckBox box = new CheckBox(getContext());
                box.setText(mandatory && showMandatoryMark ? question.getContent() + " *" : question.getContent());
                if (mandatory) {
                    mandatoryBoxes.add(box);
                }
                box.setOnCheckedChangeListener((button, checked) -> callback.onConsentChanged(isConsentGiven(), true));
                addView(box);
            }
        }
        callback.onConsentChanged(isConsentGiven(), false);
    }

    public boolean isConsentGiven() {
        for (CheckBox box : mandatoryBoxes) {
            if (!box.isChecked()) {
                return false;
            }
        }
        return true;
    }
}
