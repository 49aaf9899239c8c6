package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lormevan.consumer.core.api.model.CTA;
import com.lormevan.consumer.core.api.model.PermissionDialogData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The home screen's bottom sheet (generic_compose_bottom_sheet in the home layouts) that shows one
 * piece of content at a time; the home fragment attaches its BottomSheetBehavior.
 */
public class GenericComposeBottomSheet extends FrameLayout {

    public BottomSheetBehavior<GenericComposeBottomSheet> bottomSheetBehavior;

    public GenericComposeBottomSheet(Context context) {
        this(context, null);
    }

    public GenericComposeBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBottomSheetBehavior(BottomSheetBehavior<GenericComposeBottomSheet> bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
    }

    /** Slides the sheet away; without a behavior attached the sheet is just hidden. */
    public void hideSheet() {
        if (bottomSheetBehavior == null) {
            setVisibility(GONE);
            return;
        }
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Shows the pre-permission dialog of the nudge with that id (its heading, title, subtitle and CTA texts): the
     * positive CTA hands the CTA that opens the permission screen of the dialog's type, the negative one dismisses.
     */
    public void showPermissionDialog(int nudgeId, PermissionDialogData data, Function1<CTA, Unit> onCta, Function0<Unit> onDismiss) {
        removeAllViews();
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        content.setTag(nudgeId);
        TextView heading = new TextView(getContext());
        heading.setText(data.getHeading());
        TextView title = new TextView(getContext());
        title.setText(data.getTitle());
        TextView message = new TextView(getContext());
        message.setText(data.getSubtitle());
        Button allow = new Button(getContext());
        allow.setText(data.getPositiveCta() != null ? data.getPositiveCta().getCtaText() : null);
        String type = data.getType() != null ? data.getType() : "notification";
        allow.setOnClickListener(v -> onCta.invoke(new CTA(null, null, null, "https://www.stays.example/" + type + "-permission")));
        Button notNow = new Button(getContext());
        notNow.setText(data.getNegativeCta() != null ? data.getNegativeCta().getCtaText() : null);
        notNow.setOnClickListener(v -> onDismiss.invoke());
        content.addView(heading);
        content.addView(title);
        content.addView(message);
        content.addView(allow);
        content.addView(notNow);
        addView(content);
        setVisibility(VISIBLE);
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
