/*
 * Turns one float into another; each implementation defines the mapping.
 */
package unnamed;

public interface FloatTransform {
    float apply(float input);
}
