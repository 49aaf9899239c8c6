package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.hotel_v2.view.custom.LoaderView;

/**
 * The views of R.layout.image_report_bottom_sheet_fragment (ImageReportBottomSheetFragment): the
 * sheet's title and subtitle, its reasons, the free-text reason, the report button and a loader.
 */
public abstract class ReportBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView reasonsList;
    public final EditText otherReasonInput;
    public final TextView reportButton;
    public final LoaderView loaderView;

    protected ReportBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            TextView subtitleText, RecyclerView reasonsList, EditText otherReasonInput, TextView reportButton,
            LoaderView loaderView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.reasonsList = reasonsList;
        this.otherReasonInput = otherReasonInput;
        this.reportButton = reportButton;
        this.loaderView = loaderView;
    }
}
