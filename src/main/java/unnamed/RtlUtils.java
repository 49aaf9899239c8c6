package unnamed;

/** RtlChecker under the name QuickNavCityContainer gives it. */
public class RtlUtils extends RtlChecker {
}
