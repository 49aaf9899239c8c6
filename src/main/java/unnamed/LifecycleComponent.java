package unnamed;

/**
 * A part of a screen that follows the screen's lifecycle: started on create, paused and resumed
 * with it, stopped on destroy.
 */
public interface LifecycleComponent {
    void start();

    void pause();

    void resume();

    void stop();
}
