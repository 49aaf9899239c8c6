package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

/** A popup of tips under their anchor view: each tip's title and description, and the rooms used of the total. */
public class CorporateTipsView {

    /** A tip: the view it points at, its title and description. */
    public static class Item {
        public final View anchor;
        public final String title;
        public final String description;

        public Item(View anchor, String title, String description) {
            this.anchor = anchor;
            this.title = title;
            this.description = description;
        }
    }

    private final List<Item> items;
    private final LinearLayout content;
    private final PopupWindow popup;

    public CorporateTipsView(Context context, List<Item> items) {
        this.items = items;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        for (Item item : items) {
            addText(item.title);
            addText(item.description);
        }
        popup = new PopupWindow(content, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
    }

    private void addText(String text) {
        OyoTextView view = new OyoTextView(content.getContext());
        view.setText(text);
        content.addView(view);
    }

    /** With {@code show}, the tips also tell how many of the total rooms are used. */
    public void setRoomUsage(int used, int total, boolean show) {
        while (content.getChildCount() > items.size() * 2) {
            content.removeViewAt(content.getChildCount() - 1);
        }
        if (show) {
            addText(used + "/" + total);
        }
    }

    public void show() {
        if (!items.isEmpty()) {
            popup.showAsDropDown(items.get(0).anchor);
        }
    }

    public boolean isShowing() {
        return popup.isShowing();
    }
}
