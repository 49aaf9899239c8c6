package unnamed;

/** A plan's benefit in the benefits card, with its row type (1 to 3). */
public class PlanBenefit extends PlanBenefitItem {
    public int type;
}
