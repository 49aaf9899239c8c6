package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoFrameLayout;

import unnamed.DateRoomSelectionVm;
import unnamed.ResourceUtils;

/** The place of the dates-and-guests header on the first search page. */
public class SearchResultsHeaderDateGuestView extends OyoFrameLayout {
    public SearchResultsHeaderDateGuestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** type is 0 for check-in, 1 for check-out and 2 for rooms and guests. */
    public interface ClickCallback {
        void onItemClick(int type);
    }

    /** What a dates-and-guests header offers its host. */
    public interface HeaderContract {
        Labels LABELS = new Labels();

        void setDefaultConfig(DateRoomSelectionVm vm);

        void attachTo(ViewGroup parent);

        void setExpanded(boolean expanded);

        void setCallBack(ClickCallback callback);

        void setDateRoomSelection(DateRoomSelectionVm dateRoom);

        /** The placeholder texts a block shows before a date is chosen. */
        final class Labels {
            public String checkInLabel() {
                return ResourceUtils.getString(R.string.check_in_label);
            }

            public String checkOutLabel() {
                return ResourceUtils.getString(R.string.check_out_label);
            }
        }
    }
}
