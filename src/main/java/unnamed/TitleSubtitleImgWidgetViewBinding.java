package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.title_subtitle_img_widget_view: a bound layout whose views and variables no built code reads yet. */
public class TitleSubtitleImgWidgetViewBinding extends LayoutOnlyBinding {
    public TitleSubtitleImgWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
