package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;
import com.lormevan.consumer.ui.dialog.faq.model.OyoFaqTncConfig;
import com.lormevan.consumer.ui.dialog.faq.presenter.OyoFaqTncPresenter;

import java.util.List;

/**
 * An FAQ or T&C page as a full-screen dialog, loaded by OyoFaqTncPresenter from its config; the
 * style is the dialog window's animation.
 */
public class FaqTncDialog extends Dialog implements FaqTncView, FaqListener {

    public final OyoFaqTncBinding binding;
    public final OyoFaqTncPresenter presenter;
    public String title;
    public ReferralCallbacks callbacks;

    public FaqTncDialog(FragmentActivity activity, int animationStyle, OyoFaqTncConfig config) {
        super(activity);
        binding = OyoFaqTncBinding.inflate(LayoutInflater.from(activity));
        presenter = new OyoFaqTncPresenter(this, config, new FaqNavigator((BaseActivity) activity));
        getWindow().setWindowAnimations(animationStyle);
    }

    /** The dialog with the window's default animation. */
    public FaqTncDialog(FragmentActivity activity, OyoFaqTncConfig config) {
        this(activity, 0, config);
    }

    /** The screen told of the question picked. */
    public void setCallbacks(ReferralCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public boolean canDismiss() {
        return true;
    }

    @Override
    public void setFaqs(List<FaqVm> list) {
        if (AppUtils.isNullOrEmpty(list)) {
            showEmptyState();
            return;
        }
        FaqItemAdapter adapter = new FaqItemAdapter(getContext(), this);
        java.util.ArrayList<BulletItem> items = new java.util.ArrayList<>();
        for (FaqVm faqVm : list) {
            items.add(new BulletItem(faqVm.title, faqVm.description, false, faqVm.iconCode));
        }
        adapter.setItems(items);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void setSections(List<String> list) {
        if (AppUtils.isNullOrEmpty(list)) {
            showEmptyState();
            return;
        }
        binding.recyclerView.setAdapter(new BulletListAdapter(getContext(), list, 1));
    }

    @Override
    public void showProgress(boolean inProgress) {
        binding.progressView.setVisibility(inProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(String errorMessage) {
        dismiss();
    }

    @Override
    public void setCtaText(String text) {
        binding.ctaButton.setText(text);
        binding.ctaButton.setVisibility(StringUtils.isNullOrEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public String getFaqTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        super.setTitle(title);
    }

    @Override
    public void showEmptyState() {
        dismiss();
    }

    @Override
    public void trackScreen() {
        AnalyticsTracker.trackScreen(title);
    }

    @Override
    public void onFaqSelected(FaqVm faqVm) {
        if (callbacks != null) {
            callbacks.onFaqSelected(faqVm);
        }
    }
}
