package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;

/** The views of R.layout.dialog_review_sort_option: the review sort sheet's close button and option list. */
public final class DialogReviewSortOptionBinding {
    private final View root;
    public final ViewGroup optionsContainer;
    public final View closeButton;

    private DialogReviewSortOptionBinding(View root) {
        this.root = root;
        this.optionsContainer = root.findViewById(R.id.options_container);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    public View getRoot() {
        return root;
    }

    public static DialogReviewSortOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DialogReviewSortOptionBinding(inflater.inflate(R.layout.dialog_review_sort_option, parent, attachToParent));
    }
}
