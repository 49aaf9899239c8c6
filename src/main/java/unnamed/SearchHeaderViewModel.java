package unnamed;

/** The stay summary the search landing's header shows: dates, nights, rooms and guests. */
public class SearchHeaderViewModel {
    public String checkInLabel;
    public String checkOutLabel;
    public String checkInHint;
    public String checkOutHint;
    public int numberOfNights;
    public int roomCount;
    public int adultsCount;
    public int childrenCount;
}
