package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.userrating.TextChipsView;

/** Binding of R.layout.fragment_user_feedback: the feedback form (UserFeedbackFragment). */
public class FragmentUserFeedbackBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final Button closeButton;
    public final TextView title;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView ratingDescription;
    public final TextChipsView feedbackChips;
    public final LinearLayout followUpContainer;
    public final EditText feedbackComment;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.close_button, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.rating_bar, 3);
        VIEW_IDS.put(R.id.rating_text, 4);
        VIEW_IDS.put(R.id.rating_description, 5);
        VIEW_IDS.put(R.id.feedback_chips, 6);
        VIEW_IDS.put(R.id.follow_up_container, 7);
        VIEW_IDS.put(R.id.feedback_comment, 8);
        VIEW_IDS.put(R.id.progress_bar, 9);
        VIEW_IDS.put(R.id.submit_button, 10);
    }

    public FragmentUserFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    public FragmentUserFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (Button) bindings[1];
        this.title = (TextView) bindings[2];
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingText = (TextView) bindings[4];
        this.ratingDescription = (TextView) bindings[5];
        this.feedbackChips = (TextChipsView) bindings[6];
        this.followUpContainer = (LinearLayout) bindings[7];
        this.feedbackComment = (EditText) bindings[8];
        this.progressBar = (ProgressBar) bindings[9];
        this.submitButton = (Button) bindings[10];
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
