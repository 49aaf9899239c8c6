package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconView;

/**
 * View binding of generic_bottom_sheet: the views looked up by id.
 */
public final class GenericBottomSheetBinding {
    public final LinearLayout rootView;
    public final IconView closeIcon;
    public final FrameLayout headerContainer;
    public final FrameLayout contentContainer;
    public final RecyclerView widgetContainer;
    public final FrameLayout loadingRetryContainer;
    public final ProgressBar loadingProgressBar;
    public final Button retry;
    public final RecyclerView footerContainer;

    public GenericBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.closeIcon = rootView.findViewById(R.id.close_icon);
        this.headerContainer = rootView.findViewById(R.id.header_container);
        this.contentContainer = rootView.findViewById(R.id.content_container);
        this.widgetContainer = rootView.findViewById(R.id.widget_container);
        this.loadingRetryContainer = rootView.findViewById(R.id.loading_retry_container);
        this.loadingProgressBar = rootView.findViewById(R.id.loading_progress_bar);
        this.retry = rootView.findViewById(R.id.retry);
        this.footerContainer = rootView.findViewById(R.id.footer_container);
    }

    public View getRoot() {
        return rootView;
    }

    public static GenericBottomSheetBinding inflate(LayoutInflater inflater) {
        return new GenericBottomSheetBinding((LinearLayout) inflater.inflate(R.layout.generic_bottom_sheet, null, false));
    }
}
