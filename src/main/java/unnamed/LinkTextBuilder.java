package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.core.auth.model.LoginOptionModel;

import java.util.List;

/** Makes the words of a text that links name open their urls (the terms line of the login screen). */
public final class LinkTextBuilder {
    private LinkTextBuilder() {
    }

    public static CharSequence build(TextView textView, final Context context, String text,
                                     List<LoginOptionModel.Link> links) {
        SpannableString spannable = new SpannableString(text);
        if (links != null) {
            for (final LoginOptionModel.Link link : links) {
                int start = link == null || link.text == null ? -1 : text.indexOf(link.text);
                if (start < 0) {
                    continue;
                }
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.url)));
                    }
                }, start, start + link.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return spannable;
    }
}
