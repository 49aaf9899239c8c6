package unnamed;

/** What happened to one in-stay questionnaire: answered, expired (removed) or submitted. */
public class FeedbackEvent {
    public String id;
    public boolean answered;
    public boolean expired;
    public boolean submitted;
    public int questionIndex;

    public FeedbackEvent(String id, boolean answered, boolean expired, boolean submitted) {
        this.id = id;
        this.answered = answered;
        this.expired = expired;
        this.submitted = submitted;
    }
}
