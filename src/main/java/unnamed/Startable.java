/*
 * Component contract adding calls to show content, hide content and start.
 */
package unnamed;

public interface Startable extends BaseComponent {

    void showContent();

    void hideContent();

    void start();
}
