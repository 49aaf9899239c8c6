package unnamed;

/** The plugin of the soft check-in's weekly contest: loads the winners of the week picked. */
public abstract class WeeklyContestViewPlugin extends WidgetPlugin2 {

    public abstract void clearSelection();

    public abstract void selectWeek(int week);
}
