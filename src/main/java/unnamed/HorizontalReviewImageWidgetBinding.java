/*
 * Abstract data binding for a layout that has a RecyclerView and a text view, kept as public final
 * fields. Its inflate methods build the layout without a parent, through data binding's internal
 * inflater.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoTextView;

public abstract class HorizontalReviewImageWidgetBinding extends ViewDataBinding {

public final  RecyclerView amenitiesList;

public final  OyoTextView reviewTitle;

public HorizontalReviewImageWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
  , RecyclerView amenitiesList
  , OyoTextView reviewTitle
) {
  super(_bindingComponent, _root, _localFieldCount);
  this.amenitiesList = amenitiesList;
  this.reviewTitle = reviewTitle;
}

public static HorizontalReviewImageWidgetBinding inflate(LayoutInflater inflater) {
  // Uses the app-wide default binding component.
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static HorizontalReviewImageWidgetBinding inflate(LayoutInflater inflater, Object component) {
  // Passing a null parent with attach set to false inflates the layout on its own. The caller adds
  // the root view to a hierarchy.
  return ViewDataBinding.inflateInternal(inflater, R.layout.horizontal_review_image_widget_view, null, false, component);
}

}
