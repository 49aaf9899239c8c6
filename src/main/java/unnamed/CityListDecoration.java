package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.activity.BaseActivity;

/** Spacing between the tiles of the home's city list. */
public class CityListDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public CityListDecoration(BaseActivity context) {
        spacing = AppUtils.dpToPx(8.0f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, 0, spacing, 0);
    }
}
