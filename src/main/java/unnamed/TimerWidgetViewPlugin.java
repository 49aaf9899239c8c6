package unnamed;

/** The plugin of the soft check-in's countdown: told when it is bound, starts and runs out. */
public abstract class TimerWidgetViewPlugin extends WidgetPlugin2 {

    public abstract void onBound();

    public abstract void onTimerStarted();

    public abstract void onTimerFinished();
}
