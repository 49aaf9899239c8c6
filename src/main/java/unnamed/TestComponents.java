/*
 * Builds test-support objects from n9a builders that all share coreBuilder. Field initializers and
 * the instance block run in textual order, so coreBuilder exists before the later fields use it,
 * and adapter is set last.
 */
package unnamed;

public class TestComponents {

    public final s9a coreBuilder = new n9a(new bm2()).a(s9a.class);
    public final rg8 inlineMockMaker = new n9a(coreBuilder, "mock-maker-inline").a(rg8.class);
    public final g0d testRule = new n9a(coreBuilder).a(g0d.class);
    public zm testCases = new n9a(coreBuilder).a(zm.class);
    public final dk6 adapter;

    {
        // A legacy provider is wrapped so callers always see dk6
        Object legacy = new n9a(coreBuilder).b(dk6.class, fk6.class);
        adapter = legacy instanceof fk6 ? new gk6((fk6) legacy) : (dk6) legacy;
    }

    public g0d getTestRule() {
        return testRule;
    }
}
