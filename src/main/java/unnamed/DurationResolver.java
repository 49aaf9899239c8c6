/*
 * Declares one callback that computes a long duration from a Chunk, a Hunk and a shared key.
 */
package unnamed;

public interface DurationResolver {

  long resolveDuration(
      Chunk chunk,
      Hunk hunk,
      long sharedKey);

}
