package unnamed;

/** What an {@link IndexSampler} samples; no member is used. */
public interface SampleData {
}
