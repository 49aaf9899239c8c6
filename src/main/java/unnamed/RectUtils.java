/*
 * Geometry helpers: an inclusive point test on an oxa, and conversion of a p57 into an oxa.
 */
package unnamed;

public final class RectUtils {

   public static final boolean containsInclusive(oxa $this$containsInclusive, long offset) {
      float left = $this$containsInclusive.m();
      float right = $this$containsInclusive.n();
      float x = z69.o(offset);
      boolean contains = false;
      // Every bound is inclusive: x must lie in [m(), n()] and z69.p(offset) in [p(), i()], so a
      // point exactly on an edge counts as inside.
      if (left <= x && x <= right) {
         contains = $this$containsInclusive.p() <= z69.p(offset) && z69.p(offset) <= $this$containsInclusive.i();
      }

      return contains;
   }

   public static final oxa toRect(p57 $this$toRect) {
      oxa rect = q57.c($this$toRect);
      // Maps the q() and j() corners of q57.c's rect through r, then builds the result with sxa.a.
      return sxa.a($this$toRect.r(rect.q()), $this$toRect.r(rect.j()));
   }
}
