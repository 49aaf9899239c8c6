package unnamed;

/** Whether the picked date can be booked, and the message to show for it. */
public class DateStatus {
    public String message;
    public boolean available;
}
