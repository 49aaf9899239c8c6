package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of R.layout.search_results_corporate_info (SearchResultsCorporateInfoView): the title, the wallet filter's subtitle and the tips button. */
public class SearchResultsCorporateInfoBinding {
    public final View root;
    public final OyoTextView titleView;
    public final OyoTextView subtitleView;
    public final View infoButton;

    private SearchResultsCorporateInfoBinding(View root) {
        this.root = root;
        this.titleView = root.findViewById(R.id.title_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.infoButton = root.findViewById(R.id.info_button);
    }

    public static SearchResultsCorporateInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_results_corporate_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SearchResultsCorporateInfoBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
