package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.ui.view.OyoFrameLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.bcp_bottom_sheet_view; BcpSheetBinding is the class that the mapper builds. */
public abstract class BcpBottomSheetViewBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout layoutBcpSheetTopContainer;
    public final View ratingViewOffset;
    public final RecyclerView rvBcpSheetList;
    public final OyoTextView tvBcpSheetHeading;
    public final OyoFrameLayout viewRectangle;

    public BcpBottomSheetViewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, LinearLayout layoutBcpSheetTopContainer, View ratingViewOffset, RecyclerView rvBcpSheetList, OyoTextView tvBcpSheetHeading, OyoFrameLayout viewRectangle) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.layoutBcpSheetTopContainer = layoutBcpSheetTopContainer;
        this.ratingViewOffset = ratingViewOffset;
        this.rvBcpSheetList = rvBcpSheetList;
        this.tvBcpSheetHeading = tvBcpSheetHeading;
        this.viewRectangle = viewRectangle;
    }
}
