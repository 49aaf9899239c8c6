package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A list that shows the widgets of a CompositePage, top to bottom. */
public final class CompositePageView extends RecyclerView {

    private final WidgetListAdapter adapter;

    public CompositePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new WidgetListAdapter(context);
        adapter.setWidgetFactory(new WidgetFactory());
        setAdapter(adapter);
    }

    public void setPage(CompositePage page) {
        adapter.submitWidgets(page.getWidgets());
    }
}
