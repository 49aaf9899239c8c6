package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a model field as user data. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface DataMarker {
}
