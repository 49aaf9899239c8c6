package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the booking confirmation page that BCPDelegation reads: its widget list and status view. */
public abstract class BcpBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final BcpStatusView bookingStatusView;

    protected BcpBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, BcpStatusView bookingStatusView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.bookingStatusView = bookingStatusView;
    }
}
