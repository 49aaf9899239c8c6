package unnamed;

/** What DevOptionsApisPresenter implements: the APIs and IDs tabs' presenter. */
public interface DevOptionsApisContract extends IDevOptionsApisPresenter {
}
