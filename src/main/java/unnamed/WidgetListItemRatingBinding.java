package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.bookingconfirmation.widget.rating.RatingWidgetView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** View binding of widget_list_item_rating (WidgetListItemRating): the title, the subtitle and the stars. */
public final class WidgetListItemRatingBinding {
    public final View rootView;
    public final OyoTextView titleView;
    public final OyoTextView subtitleView;
    public final RatingWidgetView ratingView;

    public WidgetListItemRatingBinding(View rootView) {
        this.rootView = rootView;
        this.titleView = rootView.findViewById(R.id.title_view);
        this.subtitleView = rootView.findViewById(R.id.subtitle_view);
        this.ratingView = rootView.findViewById(R.id.rating_view);
    }

    public static WidgetListItemRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.widget_list_item_rating, parent, attachToRoot);
        return new WidgetListItemRatingBinding(attachToRoot ? parent : view);
    }

    public View getRoot() {
        return rootView;
    }
}
