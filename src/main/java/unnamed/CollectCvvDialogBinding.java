package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.payament.v2.view.ConsentView;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** The views of R.layout.collect_cvv_dialog: the saved card, its CVV field, the consent line and pay. */
public final class CollectCvvDialogBinding {
    private final View root;
    public final OyoTextView tvTitle;
    public final ImageView ivClose;
    public final ImageView ivCard;
    public final OyoTextView tvCardNumber;
    public final OyoEditText etvCvv;
    public final ConsentView consentView;
    public final OyoButtonView btnPay;

    private CollectCvvDialogBinding(View root) {
        this.root = root;
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.ivClose = root.findViewById(R.id.iv_close);
        this.ivCard = root.findViewById(R.id.iv_card);
        this.tvCardNumber = root.findViewById(R.id.tv_card_number);
        this.etvCvv = root.findViewById(R.id.etv_cvv);
        this.consentView = root.findViewById(R.id.consent_view);
        this.btnPay = root.findViewById(R.id.btn_pay);
    }

    public View getRoot() {
        return root;
    }

    public static CollectCvvDialogBinding inflate(LayoutInflater inflater) {
        return new CollectCvvDialogBinding(inflater.inflate(R.layout.collect_cvv_dialog, null, false));
    }
}
