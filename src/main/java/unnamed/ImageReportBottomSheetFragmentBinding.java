package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.image_report_bottom_sheet_fragment: a bound layout whose views and variables no built code reads yet. */
public class ImageReportBottomSheetFragmentBinding extends LayoutOnlyBinding {
    public ImageReportBottomSheetFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
