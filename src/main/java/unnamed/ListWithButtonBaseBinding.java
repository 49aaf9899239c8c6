package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** The views of the layout that ListWithButtonBinding binds. */
public abstract class ListWithButtonBaseBinding extends ViewDataBinding {
    public final RecyclerView itemList;
    public final OyoTextView subtitleText;
    public final OyoTextView titleText;
    public final OyoButtonView actionButton;

    protected ListWithButtonBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView itemList, OyoTextView subtitleText, OyoTextView titleText, OyoButtonView actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.itemList = itemList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }
}
