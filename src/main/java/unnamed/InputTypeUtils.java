package unnamed;

/** The input type of a form field's server type, as the Java forms ask it. */
public final class InputTypeUtils {
    public static final Resolver resolver = new Resolver();

    public static final class Resolver {
        public int resolve(String type) {
            return InputTypeMapper.toInputType(type);
        }
    }
}
