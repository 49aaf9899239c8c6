/*
 * Resolution run for a barrier widget in a dependency graph. The constructor finalizes the
 * widget's two runs and takes its orientation from the barrier type. apply links this run's start
 * node to one parent anchor and makes the widget's own start and end nodes depend on it. update
 * then resolves start from that anchor's value, and reset writes the result back to the barrier.
 */
package unnamed;

public class ChainBarrierConstraint extends WidgetRun {
    public ChainBarrierConstraint(ConstraintWidget widget) {
        super(widget);
        widget.horizontalRun.finalizeRun();
        widget.verticalRun.finalizeRun();
        // This cast, like the one in every other method here, throws ClassCastException unless the
        // widget is a BarrierWidget.
        BarrierWidget barrierWidget = (BarrierWidget) widget;
        orientation = barrierWidget.getBarrierType();
    }

    @Override
    public boolean isSolvable() {
        return false;
    }

    @Override
    public void update(Dependency dependency) {
        // Nothing is done until start is resolved, and a start marked fixed keeps its current
        // value.
        if (!this.start.resolved) {
            return;
        }
        if (this.start.fixed) {
            return;
        }

        // Each apply call adds exactly one entry to start.dependencies, the parent anchor, so
        // index 0 is that anchor; get(0) throws if apply has not run.
        DependencyNode depend = this.start.dependencies.get(0);

        BarrierWidget barrierWidget = (BarrierWidget) this.widget;
        // Scales the anchor value by the margin fraction and rounds half up. With margin 0.25,
        // value 400 gives (int)(100 + 0.5) = 100 and value 402 gives (int)(100.5 + 0.5) = 101.
        int margin = (int) (depend.value * barrierWidget.getMargin() + 0.5f);
        this.start.resolve(margin);
    }

    @Override
    public void apply() {
        BarrierWidget barrierWidget = (BarrierWidget) this.widget;
        int left = barrierWidget.getLeftMargin();
        int right = barrierWidget.getRightMargin();
        float percent = barrierWidget.getMargin();
        // Type 1 is wired against the parent's horizontal run and every other type against its
        // vertical run.
        if (barrierWidget.getBarrierType() == 1) {
            // -1 marks an unset margin. If both margins are set, left wins and becomes an offset
            // from the parent's start.
            if (left != -1) {
                this.start.dependencies.add(this.widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependents.add(this.start);
                this.start.margin = left;
            } else if (right != -1) {
                this.start.dependencies.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(this.start);
                // The right margin is negated so that the node sits that far before the parent's
                // end.
                this.start.margin = -right;
            } else {
                // With neither margin set, the node follows the parent's end with its margin left
                // untouched and is flagged resolvedDirectly.
                this.start.resolvedDirectly = true;
                this.start.dependencies.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(this.start);
            }
            // The widget's own start and end now depend on this node, so resolving it passes on to
            // them.
            addTargetDependency(this.widget.horizontalRun.start);
            addTargetDependency(this.widget.horizontalRun.end);
        } else {
            if (left != -1) {
                this.start.dependencies.add(this.widget.parent.verticalRun.start);
                this.widget.parent.verticalRun.start.dependents.add(this.start);
                this.start.margin = left;
            } else if (right != -1) {
                this.start.dependencies.add(this.widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependents.add(this.start);
                this.start.margin = -right;
            } else {
                this.start.resolvedDirectly = true;
                this.start.dependencies.add(this.widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependents.add(this.start);
            }
            addTargetDependency(this.widget.verticalRun.start);
            addTargetDependency(this.widget.verticalRun.end);
        }
    }

    @Override
    public void reset() {
        BarrierWidget barrierWidget = (BarrierWidget) this.widget;
        // Mirrors the axis choice in apply: type 1 stores the value as the resolved left and any
        // other type as the resolved right.
        if (barrierWidget.getBarrierType() == 1) {
            barrierWidget.setResolvedLeft(this.start.value);
        } else {
            barrierWidget.setResolvedRight(this.start.value);
        }
    }

    /**
     * Links both directions at once; calling it twice for the same node leaves duplicate entries
     * in both lists.
     */
    public final void addTargetDependency(DependencyNode node) {
        this.start.dependents.add(node);
        node.dependencies.add(this.start);
    }

    @Override public void finalizeRun() {
        this.start.resolveIfReady();
    }
}
