/*
 * Data-binding holder for a row layout with four icon views, a text label and a LinearLayout
 * container. The constructor runs the base ViewDataBinding setup with the binding component, root
 * view and local field count, then stores each view it is given. The class is abstract, so a
 * concrete subclass creates it and passes the views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

public abstract class IconRowBinding extends ViewDataBinding {
  @NonNull
  public final SimpleIconView firstIcon;

  @NonNull
  public final SimpleIconView secondIcon;

  @NonNull
  public final SimpleIconView thirdIcon;

  @NonNull
  public final SimpleIconView fourthIcon;

  @NonNull
  public final OyoTextView labelText;

  @NonNull
  public final LinearLayout container;

  public IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleIconView firstIcon, SimpleIconView secondIcon, SimpleIconView thirdIcon,
      SimpleIconView fourthIcon, OyoTextView labelText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.labelText = labelText;
    this.container = container;
  }
}
