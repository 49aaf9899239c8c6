package unnamed;

/**
 * What a widget tells the screen that shows it; each widget's listener adds its own events.
 */
public interface BaseWidgetListener {
}
