/*
 * Abstract data binding for the title-subtitle map widget layout, exposing its title text view.
 * inflate passes the default binding component to inflateWithComponent, which inflates that layout
 * resource through inflateInternal. The attachToRoot flag is passed through unchanged.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoTextView;

public abstract class TitleSubtitleMapBinding extends ViewDataBinding {
  public final OyoTextView titleView;

  public TitleSubtitleMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OyoTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and final, so it keeps the same view for the binding's lifetime.
    this.titleView = titleView;
  }

  public static TitleSubtitleMapBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleSubtitleMapBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.layout_title_subtitle_map_widget_view, root, attachToRoot, component);
  }
}
