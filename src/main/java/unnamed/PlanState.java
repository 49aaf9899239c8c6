package unnamed;

/** The plans of the tier page with the tier selection they were built for. */
public class PlanState extends PlanViewState {
    public TierSelection selection;
}
