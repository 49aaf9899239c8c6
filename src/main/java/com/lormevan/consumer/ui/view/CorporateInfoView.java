/*
 * Shows a scrolling vertical list of room-night usage rows built from wallet info. setData stores
 * the info and rebuilds the list with one inflated row per entry, up to six. Each row gets usage
 * text from getUsageText and a progress bar measured against the wallet's allowed total. Both row
 * helpers read walletInfo, so setData assigns it before building any row.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CorporateRoomNightInfo;
import com.lormevan.consumer.api.model.CorporateWalletInfo;

import java.util.Calendar;
import java.util.Locale;

import unnamed.AppUtils;
import androidx.core.content.ContextCompat;
import unnamed.DateUtils;
import unnamed.ResourceUtils;

/**
 * Custom view to display room nights booked per month against the allowed total
 *
 */
public class CorporateInfoView extends ScrollView {

    public CorporateWalletInfo walletInfo;
    public LinearLayout listLayout;


    public CorporateInfoView(Context context) {
        super(context);
        initLayout();
    }

    public CorporateInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public CorporateInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    /**
     * Returns an empty string when the entry is null, its date is empty, or the yyyy-MM-dd date
     * does not parse.
     */
    public final String getUsageText(CorporateRoomNightInfo roomNightInfo) {
        String result = "";
        if(roomNightInfo != null && !TextUtils.isEmpty(roomNightInfo.date)) {
            Calendar firstDate = DateUtils.parseCalendar(roomNightInfo.date, "yyyy-MM-dd");
            Calendar currentdate = Calendar.getInstance();
            if(firstDate != null && currentdate != null) {
                int usedNights = roomNightInfo.nightsBooked;
                // Only the month field is compared. A matching month uses the shorter string, and
                // any other month appends its long name in the default locale.
                if(firstDate.get(Calendar.MONTH) == currentdate.get(Calendar.MONTH)) {
                    result = ResourceUtils.getFormattedString(R.string.room_nights_used,
                            usedNights,
                            walletInfo.totalRoomNightsAllowed);
                } else {
                    result = ResourceUtils.getFormattedString(R.string.room_nights_used_month,
                            usedNights,
                            walletInfo.totalRoomNightsAllowed,
                            firstDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()));
                }
            }
        }
        return result;
    }

    public final ViewGroup createNightsView(CorporateRoomNightInfo roomNightInfo) {
        // Passing listLayout with attachToRoot false lets the row's XML layout params resolve
        // without adding the row; setData adds it itself.
        ViewGroup root = (ViewGroup)LayoutInflater.from(getContext()).inflate(R.layout.plugin_corporate_wallet_limit_view, listLayout, false);
        OyoTextView usageValue = root.findViewById(R.id.nights_used);
        usageValue.setText(getUsageText(roomNightInfo));
        ProgressIndicator progressIndicator = root.findViewById(R.id.progress_indicator);
        // When the allowed total is 0 the progress indicator is left untouched.
        if(walletInfo.totalRoomNightsAllowed != 0) {
            progressIndicator.setProgress(roomNightInfo.nightsBooked, walletInfo.totalRoomNightsAllowed, false);
        }
        return root;
    }

    public final void initLayout() {
        // Width matches the parent and height wraps the list, so scrolling only starts once the
        // rows exceed the parent's height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        createListLayout();
    }

    public final void createListLayout() {
        // A ScrollView holds a single child, so any existing child is removed before the new list
        // container is added.
        removeAllViews();
        listLayout = new LinearLayout(getContext());
        listLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        listLayout.setOrientation(LinearLayout.VERTICAL);
        // The divider is drawn only between rows, not above the first or below the last.
        listLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        listLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_black_6));
        addView(listLayout);
    }

    public void setData(CorporateWalletInfo corporateWalletInfo) {
        // A null info object or an empty list leaves both the previous rows and walletInfo
        // unchanged.
        if(corporateWalletInfo != null && !AppUtils.isNullOrEmpty(corporateWalletInfo.roomNightsBooked)) {
            walletInfo = corporateWalletInfo;
            listLayout.removeAllViews();
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The bound i <= 5 caps the list at six rows; with ten entries only indices 0 to 5 are
            // shown.
            for(int i=0; i < corporateWalletInfo.roomNightsBooked.size() && i <=5; i++) {
                listLayout.addView(createNightsView(corporateWalletInfo.roomNightsBooked.get(i)), layoutParams);
            }
        }
    }
}
