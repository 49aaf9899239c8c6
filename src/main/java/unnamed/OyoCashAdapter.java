/*
 * Shows a list of wallet transactions in a RecyclerView, one row per transaction. setTransactions
 * swaps in a new list and triggers a full refresh. onCreateViewHolder inflates a transaction row,
 * and the holder looks up its child views once. onBindViewHolder fills the title, time, icon and a
 * signed amount, styling credits and debits differently. Every position reports the same view
 * type, so only one kind of row exists.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.lormevan.consumer.oyocash.model.OyoCashTransaction;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.ViewDecoration;

import java.util.ArrayList;
import java.util.List;

public class OyoCashAdapter extends RecyclerView.Adapter<OyoCashAdapter.TransactionViewHolder> {

  /**
   * Starts empty and is replaced, not copied, by setTransactions; getItemCount and
   * onBindViewHolder read it directly.
   */
  public List<OyoCashTransaction> transactions;

  public Context context;

  public OyoCashAdapter(Context context) {
    this.context = context;
    this.transactions = new ArrayList<>();
  }

  @Override
  public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Stays null for any view type other than TXN_VIEW_TYPE; getItemViewType only returns that
    // type, so a row is always inflated here.
    TransactionViewHolder holder = null;

    switch (viewType) {
      case TXN_VIEW_TYPE:
        View view = LayoutInflater.from(context).inflate(R.layout.item_oyorupee_transaction, parent, false);
        holder = new TransactionViewHolder(view);
        break;
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(TransactionViewHolder holder, int position) {
    OyoCashTransaction transaction = this.transactions.get(position);

    boolean isCredit = transaction.isCredited();
    String title = transaction.getTitle();
    String timestamp = transaction.getCreatedAt();
    String currencySymbol = transaction.getCurrencySymbol();
    String amount = transaction.getAmount();

    // A missing title falls back to a default string chosen by whether the transaction is a credit
    // or a debit.
    if (AppUtils.isNullOrEmptyString(title)) {
      title = ResourceUtils.getString(isCredit ? R.string.oyocash_credit_default_title : R.string.oyocash_debit_default_title);
    }

    holder.iconView.setImageResource(isCredit ? R.drawable.ic_oyocash_credit : R.drawable.ic_oyocash_debit);
    holder.titleView.setText(title);
    holder.timeView.setText(timestamp);

    // The amount text is sign, then symbol, then amount, and each empty part is skipped: a credit
    // with symbol "Rs" and amount "250" shows "+ Rs250", while a debit with neither shows "- ".
    String sign = isCredit ? "+ " : "- ";
    if (!AppUtils.isNullOrEmptyString(currencySymbol)) {
      sign = sign + currencySymbol;
    }
    String amountFormat = sign;
    if (!AppUtils.isNullOrEmptyString(amount)) {
      amountFormat = amountFormat + amount;
    }

    holder.amountView.setText(amountFormat);

    // Both branches set the decoration and the text color because holders are recycled; without
    // the else, a debit row reusing a credit row's holder would keep the green shape and the
    // positive color.
    if (isCredit) {
      ViewDecoration decoration = holder.amountView.getViewDecoration();
      decoration.setShapeEnabled(true);
      DecorationShapeDrawable shape = decoration.getShape();
      shape.setFillColor(ContextCompat.getColor(context, R.color.green_alpha_20));
      shape.setCornerRadius(AppUtils.dpToPx(2.0F));
      holder.amountView.setTextColor(ContextCompat.getColor(context, R.color.button_positive));
    } else {
      holder.amountView.getViewDecoration().setShapeEnabled(false);
      holder.amountView.setTextColor(holder.defaultAmountColors);
    }
  }

  @Override
  public int getItemCount() {
    return this.transactions.size();
  }

  @Override
  public int getItemViewType(int position) {
    return TXN_VIEW_TYPE;
  }

  public void setTransactions(List<OyoCashTransaction> transactions) {
    // Keeps the caller's list by reference, so later edits to that list reach the screen only
    // after the adapter is notified again.
    this.transactions = transactions;
    notifyDataSetChanged();
  }


  public static class TransactionViewHolder extends RecyclerView.ViewHolder {

    public AppCompatImageView iconView;
    public OyoTextView titleView;
    public OyoTextView timeView;
    public OyoTextView amountView;
    public ColorStateList defaultAmountColors;

    public TransactionViewHolder(View itemView) {
      super(itemView);
      iconView = itemView.findViewById(R.id.iv_ort_icon);
      titleView = itemView.findViewById(R.id.tv_ort_title);
      timeView = itemView.findViewById(R.id.tv_ort_time);
      amountView = itemView.findViewById(R.id.tv_ort_amount);
      // Captured before any bind changes the text color, so debit rows can restore the layout's
      // original colors.
      defaultAmountColors = amountView.getTextColors();
    }
  }

  public static final int TXN_VIEW_TYPE = 0;
}
