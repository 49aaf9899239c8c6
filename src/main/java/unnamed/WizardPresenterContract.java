package unnamed;

import android.content.Intent;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.oyowizard.model.WizardReferralShareModel;
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;

/**
 * What the wizard membership page tells its presenter (the first commit's wizard presenters name
 * it WizardPresenter, the name that the wizard-plus fragment's presenter class also has).
 */
public interface WizardPresenterContract extends Presenter {

    void onFaqSelected(FaqVm faq);

    void onCloseClicked();

    void onHotelImpression(int position);

    void onPurchaseClicked();

    void onProgramInfoRequested();

    void onTutorialAction(int action);

    void onReferralShared(WizardReferralShareModel model);

    void onTermsClicked();

    void onLaterClicked();

    void onSkipClicked();

    void onHotelClicked(Hotel hotel, int index);

    void onPageShown();

    void onMoreInfoClicked(int index);

    void onHotelDetailsRequested(Hotel hotel);

    void setTutorialView(TutorialView tutorialView);

    boolean onBackPressed();

    void onTutorialPlayRequested();

    void clearPlans();

    void setPromoCode(String promoCode);

    void onViewStopped();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    EventSubscription subscribeToPlans(EventObserver<PlanViewState> observer);

    EventSubscription subscribeToPrograms(EventObserver<ProgramInfoViewState> observer);

    default void onPageResumed() {
    }

    default void onSubscriptionResult(boolean subscribed) {
    }
}
