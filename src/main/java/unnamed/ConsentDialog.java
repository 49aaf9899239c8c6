/*
 * Shows the consent view, filled with the GDPR questions from the version config, in a dialog that
 * outside touches cannot cancel. The constructor runs setupView, which stores the listener,
 * installs the layout and window flags, wires the item callback and tracks a screen view. The
 * listener gets onConsent after dismissal once consent is given, and gets onBack on back presses.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.my6.android.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.ui.view.ConsentCustomView;

public class ConsentDialog extends BaseDialog implements View.OnClickListener {
    public ConsentListener listener;
    public final String screenName = "Consent Dialog";

    public ConsentDialog(Context context, ConsentListener consentListener, boolean shouldMandatoryFieldsBeShown) {
        super(context);
        setupView(context, consentListener, shouldMandatoryFieldsBeShown);
    }

    public final void setupView(Context context, final ConsentListener consentListener, boolean z) {
        this.listener = consentListener;
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.consent_dialog_layout);
        applyWindowFlags(context, 28);
        ConsentCustomView consentCustomView = findViewById(R.id.consent_view);
        // The context must be a BaseActivity, or this cast throws.
        consentCustomView.init((BaseActivity) context, z, getScreenName());
        consentCustomView.setUpRecyclerView(VersionConfigManager.getInstance().getVersionInfo().gdprQuestions, new ConsentItemCallback() {
            @Override
            public void onConsentChanged(boolean isConsentGiven, boolean canGetMoreFromAdapter) {
                if (isConsentGiven && canGetMoreFromAdapter) {
                    ConsentDialog.this.dismiss();
                    consentListener.onConsent();
                } else if (canGetMoreFromAdapter) {
                    AppUtils.showLongMessage(ResourceUtils.getString(R.string.ask_for_consent), ConsentDialog.this.getOwnerActivity());
                }
            }
        });
        new ConsentAnalytics(getScreenName()).trackScreen(getScreenName());
    }

    @Override // android.app.Dialog
    public void onBackPressed() {
        ConsentListener consentListener = this.listener;
        if (consentListener != null) {
            consentListener.onBack();
        }
    }

    public final String getScreenName() {
        return this.screenName;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    }
}
