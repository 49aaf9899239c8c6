package unnamed;

import androidx.viewpager.widget.PagerAdapter;

/** The app's pager adapters' base (calendar.ui.RoomConfigViewV2's room category pages). */
public abstract class BasePagerAdapter extends PagerAdapter {
}
