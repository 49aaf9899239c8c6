/*
 * Throwable whose message names a priority and a widget type, for example "priority: P0 ,
 * widgetType: banner". The only Priority shown is the PriorityP0 singleton, whose name is "P0".
 */
package unnamed;

public final class WidgetPriorityException extends Throwable {

    public WidgetPriorityException(Priority priority, String widgetType) {
        super("priority: " + priority.getName() + " , widgetType: " + widgetType);
    }

    public static abstract class Priority {
        public final String name;

        public Priority(String name) {
            this.name = name;
        }

        public final String getName() {
            return this.name;
        }

        public static final class PriorityP0 extends Priority {
            public static final PriorityP0 INSTANCE = new PriorityP0();

            public PriorityP0() {
                super("P0");
            }
        }
    }
}
