/*
 * Data binding for the nearby-hotel item layout that exposes its title and subtitle text views.
 * inflate supplies the default binding component and delegates to inflateInternal, which inflates
 * R.layout.hotel_nearby_item_view into the given parent and casts the result to this type.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoTextView;

public abstract class HotelNearbyItemBinding extends ViewDataBinding {
  public final OyoTextView titleText;

  public final OyoTextView subtitleText;

  public HotelNearbyItemBinding(Object parentScope, View root, int computedChildCount, OyoTextView titleText, OyoTextView subtitleText) {
    super(parentScope, root, computedChildCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static HotelNearbyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, the inflated view is added to root at once. Otherwise root
    // only supplies layout parameters.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelNearbyItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (HotelNearbyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hotel_nearby_item_view, root, attachToRoot, component);
  }

}
