package unnamed;

/** What a ResultListener is handed once a result is there. */
public interface ResultData {
}
