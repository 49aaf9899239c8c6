package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of a stay type of the dates-and-guests widget with stay types (R.layout.stay_type_item_view). */
public abstract class StayTypeItemBinding extends ViewDataBinding {
  public final FrameLayout borderLayout;

  public final LinearLayout backgroundLayout;

  public final OyoTextView powerbreakTagTv;

  public final OyoTextView titleTv;

  public final OyoTextView durationTv;

  public final OyoTextView priceTv;

  public StayTypeItemBinding(Object parentScope, View root, int computedChildCount, FrameLayout borderLayout,
      LinearLayout backgroundLayout, OyoTextView powerbreakTagTv, OyoTextView titleTv, OyoTextView durationTv,
      OyoTextView priceTv) {
    super(parentScope, root, computedChildCount);
    this.borderLayout = borderLayout;
    this.backgroundLayout = backgroundLayout;
    this.powerbreakTagTv = powerbreakTagTv;
    this.titleTv = titleTv;
    this.durationTv = durationTv;
    this.priceTv = priceTv;
  }

  public static StayTypeItemBinding inflate(LayoutInflater inflater) {
    return (StayTypeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.stay_type_item_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
