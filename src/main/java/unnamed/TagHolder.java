package unnamed;

/** A view that keeps keyed tags (View's getTag(int)/setTag(int, Object)). */
public interface TagHolder {

    Object getTag(int key);

    void setTag(int key, Object tag);
}
