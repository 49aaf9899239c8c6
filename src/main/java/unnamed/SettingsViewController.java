/*
 * A view model that creates one BcpWidgetsUseCase at construction, backed by a
 * booking-confirmation repository; both run on the IO dispatcher.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public class SettingsViewController extends BaseViewModel{
    public final BcpWidgetsUseCase flowHolder;

    public SettingsViewController() {
        flowHolder = new BcpWidgetsUseCase(new BookingConfirmationRepoImpl(new BookingConfirmationApi(), Dispatchers.getIO()), Dispatchers.getIO());
    }

    public final BcpWidgetsUseCase getFlowHolder() {
        return flowHolder;
    }
}
