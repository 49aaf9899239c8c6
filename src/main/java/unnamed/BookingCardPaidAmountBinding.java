package unnamed;

import android.view.View;

/** The paid-amount row of a booking card's payment part (R.id.cl_paid_amount). */
public final class BookingCardPaidAmountBinding {
    public final View root;

    private BookingCardPaidAmountBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static BookingCardPaidAmountBinding bind(View root) {
        return new BookingCardPaidAmountBinding(root);
    }
}
