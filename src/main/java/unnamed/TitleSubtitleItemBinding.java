package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of R.layout.title_subtitle_item: a line's number and its text. */
public final class TitleSubtitleItemBinding {
    private final View root;
    public final OyoTextView indexText;
    public final OyoTextView titleText;

    private TitleSubtitleItemBinding(View root) {
        this.root = root;
        this.indexText = root.findViewById(R.id.index_text);
        this.titleText = root.findViewById(R.id.title_text);
    }

    public View getRoot() {
        return root;
    }

    public static TitleSubtitleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_subtitle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TitleSubtitleItemBinding(root);
    }
}
