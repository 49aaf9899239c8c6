package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** The views of the layout that DialogBinding binds. */
public abstract class DialogLayoutBinding extends ViewDataBinding {
    public final OyoButtonView negativeBtn;
    public final OyoButtonView positiveBtn;
    public final OyoTextView subtitleText;
    public final OyoTextView titleText;

    protected DialogLayoutBinding(Object bindingComponent, View root, int localFieldCount, OyoButtonView negativeBtn, OyoButtonView positiveBtn, OyoTextView subtitleText, OyoTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
