package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The recycled hotel cards that the rows of hotels share. */
public final class CardViewPool extends RecyclerView.RecycledViewPool {
}
