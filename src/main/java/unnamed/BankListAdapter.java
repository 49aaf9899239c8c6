package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lormevan.consumer.api.model.Bank;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

/** The banks of the net-banking list, a row with the bank's name each. */
public class BankListAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<Bank> banks;

    public BankListAdapter(Activity activity, long paymentMethodId, List<Bank> banks, long amountToPay) {
        this.activity = activity;
        this.banks = banks;
    }

    @Override
    public int getCount() {
        return banks == null ? 0 : banks.size();
    }

    @Override
    public Bank getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OyoTextView view = convertView instanceof OyoTextView ? (OyoTextView) convertView : new OyoTextView(activity);
        int padding = activity.getResources().getDimensionPixelSize(com.lormevan.consumer.R.dimen.padding_dp_16);
        view.setPadding(padding, padding, padding, padding);
        view.setText(getItem(position).bankName);
        return view;
    }
}
