/*
 * Data-binding holder for a layout made of a constraint container, an action button, and title and
 * subtitle texts. The constructor passes component, root and flags to ViewDataBinding and keeps
 * the four views as final fields, so callers reach them without view lookups.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

public abstract class ConstraintButtonBinding extends ViewDataBinding {
    public final OyoConstraintLayout constraintLayout;
    public final OyoButtonView actionButton;
    public final OyoTextView titleText;
    public final OyoTextView subtitleText;

    public ConstraintButtonBinding(Object component, View root, int flags,
                                   OyoConstraintLayout constraintLayout, OyoButtonView actionButton, OyoTextView titleText,
                                   OyoTextView subtitleText) {
        super(component, root, flags);
        this.constraintLayout = constraintLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
