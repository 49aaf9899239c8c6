/*
 * Data-binding holder for a row with a switch, a title, an included info row binding and a dotted
 * divider line. inflate goes through inflateWithObject, which inflates the design_bcp_row_gst
 * layout via ViewDataBinding.inflateInternal and casts the result to this type.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.DottedLine;
import com.lormevan.consumer.ui.view.OyoSwitch;
import com.lormevan.consumer.ui.view.OyoTextView;

public abstract class GstRowBinding extends ViewDataBinding {
    public final DottedLine dividerLine;
    public final InfoRowBinding infoRow;
    public final OyoSwitch toggleSwitch;
    public final OyoTextView titleText;

    public GstRowBinding(Object obj, View view, int i, OyoSwitch oyoSwitch, OyoTextView oyoTextView, InfoRowBinding infoRowBinding, DottedLine dottedLine) {
        super(obj, view, i);
        this.toggleSwitch = oyoSwitch;
        this.titleText = oyoTextView;
        this.infoRow = infoRowBinding;
        this.dividerLine = dottedLine;
    }

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent(); z is passed through as the attach-to-parent flag.
     */
    public static GstRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithObject(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GstRowBinding inflateWithObject(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast succeeds only if the binding produced for design_bcp_row_gst is a
        // GstRowBinding; obj is the binding component handed to the new binding.
        return (GstRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.design_bcp_row_gst, viewGroup, z, obj);
    }
}
