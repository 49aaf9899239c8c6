/*
 * A StringFilter whose accept returns true for every string, null included.
 */
package unnamed;

public class AcceptAllFilter implements StringFilter{
    @Override
    public boolean accept(String s) {
        return true;
    }
}
