package unnamed;

/**
 * A left/right pair (the horizontal compound drawables) and the layout direction in which the
 * pair is placed swapped.
 */
public class RtlData<T> {

    /** Mode of {@link #setDrawables}: the pair is placed swapped. */
    public static final int MODE_SWAPPED = 2;

    private T left;
    private T right;
    int swapDirection = -1;

    public void update(T left, T right, int swapDirection) {
        this.left = left;
        this.right = right;
        this.swapDirection = swapDirection;
    }

    public void setDrawables(T left, T right, int mode) {
        update(left, right, -1);
        if (mode == MODE_SWAPPED) {
            swap();
        }
    }

    void swap() {
        T oldLeft = left;
        left = right;
        right = oldLeft;
    }

    public T getLeft() {
        return left;
    }

    public T getRight() {
        return right;
    }
}
