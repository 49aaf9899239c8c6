package unnamed;

/**
 * The presenter of the net banking list: it hands the banks to its navigator when it starts.
 */
public interface INetBankingPresenter extends Presenter {
}
