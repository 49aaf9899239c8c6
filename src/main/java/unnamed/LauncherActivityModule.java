package unnamed;

/**
 * The launcher activity's bindings: where the launch comes from, and the analytics that report it.
 */
public class LauncherActivityModule {

    public String provideLaunchSource() {
        return "launcher";
    }

    public LaunchAnalytics provideLaunchAnalytics() {
        return new LaunchAnalytics();
    }
}
