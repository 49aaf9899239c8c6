package unnamed;

public class SettingsViewController extends BaseViewModel{
    public final BcpWidgetsUseCase flowHolder;

    public SettingsViewController() {
        flowHolder = new BcpWidgetsUseCase(new BookingConfirmationRepoImpl(new BookingConfirmationService(), null, 2, null),null,2,null);
    }

    public final BcpWidgetsUseCase getFlowHolder() {
        return flowHolder;
    }
}
