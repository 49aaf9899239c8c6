package unnamed;

/** A cancellation reason as the cancellation page's analytics name it: its title. */
public class CancellationReason {
    public String title;
}
