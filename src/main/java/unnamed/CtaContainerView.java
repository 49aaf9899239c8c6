package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.lormevan.consumer.ui.view.IconView;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

/** A row of CTAs, each an icon over its title; a tap hands the CTA and its position to the listener. */
public class CtaContainerView extends LinearLayout {

    public CtaContainerView(Context context) {
        this(context, null);
    }

    public CtaContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Replaces the row's CTAs with ctas. */
    public void setDataWithCallBack(List<? extends BaseCta> ctas, CtaClickListener listener) {
        removeAllViews();
        for (int i = 0; i < ctas.size(); i++) {
            BaseCta cta = ctas.get(i);
            int position = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            IconView icon = new IconView(getContext());
            icon.setIcon(IconMapper.toIcon(AppUtils.parseInt(cta.getIconCode(), 0)));
            OyoTextView title = new OyoTextView(getContext());
            title.setText(cta.getTitle());
            item.addView(icon);
            item.addView(title);
            item.setOnClickListener(view -> listener.onCtaClicked(cta, position));
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
