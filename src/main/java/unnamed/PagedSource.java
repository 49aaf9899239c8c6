/*
 * Describes a paged data source. It reports a total size, loads a range asynchronously through a
 * listener that receives a PageWindow, and returns the window that covers a given position.
 * PageWindow holds a start index, a size and the loaded value.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface PagedSource<T> {

    public int getSize();

    void loadRange(int startPosition, int size, @NotNull Function1<? super PageWindow<? extends T>, Unit> resultListener);

    @NotNull
    PageWindow<T> get(int position);

    final class PageWindow<T> {

        public final int startIndex;
        public final int size;
        public final T value;

        public final int getStartIndex() {
            return startIndex;
        }

        public final int getSize() {
            return size;
        }

        public final T getValue() {
            return value;
        }

        public PageWindow(int startIndex, int size, T value) {
            super();
            this.startIndex = startIndex;
            this.size = size;
            this.value = value;
            boolean sizeValid;
            String message;
            // The first failed check decides the message: PageWindow(-1, 0, v) reports the start
            // index, while PageWindow(0, 0, v) reports the size.
            if ((startIndex >= 0 ? 1 : 0) == 0) {
                message = "startIndex should be >= 0, but was " + startIndex;
                throw new IllegalArgumentException(message.toString());
            } else {
                sizeValid = size > 0;
                if (!sizeValid) {
                    message = "size should be >0, but was " + size;
                    throw new IllegalArgumentException(message.toString());
                }
            }
        }
    }
}
