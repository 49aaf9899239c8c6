/*
 * A modifier node that stores a layout id, which can be replaced. It gives that id to a parent
 * layout through LayoutIdProvider.
 */
package unnamed;

public final class LayoutIdHolder extends NodeModifier.BaseNode implements ParentDataProvider, LayoutIdProvider {
    public Object layoutId;

    public LayoutIdHolder(Object layoutId) {
        super();
        this.layoutId = layoutId;
    }

    public void setLayoutId(Object object) {
        this.layoutId = object;
    }

    @Override
    public Object applyParentData(DisplayDensity density, Object obj) {
        // Returns the node itself as parent data, so the parent reads the id by calling
        // getLayoutId.
        return this;
    }

    @Override
    public Object getLayoutId() {
        return this.layoutId;
    }
}
