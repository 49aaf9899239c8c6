package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The intent that opens the help pages (assist) in the app's web view, for one booking or with
 * the parameters of the link that asked for them.
 */
public class AssistIntentBuilder {
    static final String ASSIST_URL = "https://www.bookingsite.example/assist";

    private final Context context;
    private String bookingId;
    private Uri uri;

    public AssistIntentBuilder(Context context) {
        this.context = context;
    }

    public AssistIntentBuilder setBookingId(String bookingId) {
        this.bookingId = bookingId;
        return this;
    }

    public AssistIntentBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public Intent build() {
        Uri.Builder url = Uri.parse(ASSIST_URL).buildUpon();
        if (uri != null && uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                url.appendQueryParameter(name, uri.getQueryParameter(name));
            }
        }
        if (!StringUtils.isEmpty(bookingId)) {
            url.appendQueryParameter("booking_id", bookingId);
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.lormevan.consumer.activity.WebviewActivity");
        intent.putExtra("url", url.build().toString());
        intent.putExtra("deep_link_handled", true);
        return intent;
    }
}
