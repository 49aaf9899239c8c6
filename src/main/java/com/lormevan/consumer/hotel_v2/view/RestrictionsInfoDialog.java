package com.lormevan.consumer.hotel_v2.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.my6.android.R;

/**
 * The hotel's guest restrictions, each a switch the user may change: unmarried couples, local IDs
 * and foreign guests. Every change is told to the listener at once; Apply tells it to apply them
 * and closes the dialog. The title is the text that opened it.
 */
public class RestrictionsInfoDialog extends DialogFragment {

    public static final String TAG = "RestrictionsInfoDialog";

    public interface RestrictionsListener {
        void onUnmarriedCouplesChanged(boolean value);

        void onLocalIdsChanged(boolean value);

        void onForeignGuestsChanged(boolean value);

        void onApplyRestrictions();
    }

    private String title = "";
    private boolean unmarriedCouples;
    private boolean localIds;
    private boolean foreignGuests;
    private RestrictionsListener listener;

    public void setData(String title, boolean unmarriedCouples, boolean localIds, boolean foreignGuests) {
        this.title = title;
        this.unmarriedCouples = unmarriedCouples;
        this.localIds = localIds;
        this.foreignGuests = foreignGuests;
    }

    public void setListener(RestrictionsListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        TextView titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setText(title);
        root.addView(titleView);
        root.addView(toggle(context, R.string.restrictions_unmarried_couples, unmarriedCouples, 0));
        root.addView(toggle(context, R.string.restrictions_local_ids, localIds, 1));
        root.addView(toggle(context, R.string.restrictions_foreign_guests, foreignGuests, 2));
        Button apply = new Button(context);
        apply.setText(R.string.apply_restrictions);
        apply.setOnClickListener(v -> {
            if (listener != null) {
                listener.onApplyRestrictions();
            }
            dismissAllowingStateLoss();
        });
        root.addView(apply);
        return root;
    }

    private CheckBox toggle(Context context, int label, boolean checked, int which) {
        CheckBox box = new CheckBox(context);
        box.setText(label);
        box.setChecked(checked);
        box.setOnCheckedChangeListener((button, value) -> {
            if (which == 0) {
                unmarriedCouples = value;
            } else if (which == 1) {
                localIds = value;
            } else {
                foreignGuests = value;
            }
            if (listener == null) {
                return;
            }
            if (which == 0) {
                listener.onUnmarriedCouplesChanged(value);
            } else if (which == 1) {
                listener.onLocalIdsChanged(value);
            } else {
                listener.onForeignGuestsChanged(value);
            }
        });
        return box;
    }
}
