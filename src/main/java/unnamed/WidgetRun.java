/*
 * Layout-solver run for one widget in one orientation. It owns start and end position nodes and a
 * dimension node, and resolves them from nodes on other widgets that have already been resolved.
 * The two addTarget overloads link nodes in both directions, and the two getTarget overloads find
 * another widget's start, end or baseline node from a constraint anchor.
 * resolveMatchConstraintDimension and resolveCenteredPosition turn resolved neighbours into a size
 * and positions, clamped through getLimitedDimension. Each step returns without effect while a
 * value it needs is unresolved, so it has to be run again once that value exists.
 */
package unnamed;

public abstract class WidgetRun implements Dependency {
    /**
     * Read only by resolveMatchConstraintDimension. 0 fills the available size, 1 uses the wrap
     * size capped by it, 2 takes a percent of the parent, 3 uses the aspect ratio, and any other
     * value leaves the size unresolved.
     */
    public int resolutionType;
    public ConstraintWidget widget;
    /**
     * Position nodes owned by this run; other runs reach them through getTarget and link to them
     * through addTarget.
     */
    public DependencyNode start = new DependencyNode(this);
    public DependencyNode end = new DependencyNode(this);
    public int resolvedSize = 0;
    public DimensionDependency dimension = new DimensionDependency(this);
    public ConstraintWidget.DimensionBehaviour dimensionBehavior;
    public boolean resolved = false;
    public RunGroup sizeRun;

    public enum RunType {
        NONE,
        START,
        END,
        CENTER
    }

    /**
     * Starts as NONE; nothing here changes it.
     */
    public RunType runType = RunType.NONE;

    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    // Resolves this run's dimension according to its match-constraint resolution type
    public final void resolveMatchConstraintDimension(int orientation, int availableSize) {
        DimensionDependency parentDimension;
        int size;
        switch (this.resolutionType) {
            // The available size clamped to min and max; for example, available 300 with max 200
            // gives 200.
            case 0:
                this.dimension.resolve(getLimitedDimension(availableSize, orientation));
                return;
            // The wrap size is clamped first, then capped at the available size. Wrap 150 with min
            // 180 and available 160 gives min(180, 160) = 160.
            case 1:
                this.dimension.resolve(Math.min(getLimitedDimension(this.dimension.wrapValue, orientation), availableSize));
                return;
            // Percent of the parent's size, rounded half up: a parent of 400 at 0.25 gives 100.
            case 2:
                ConstraintWidget parent = this.widget.getParent();
                if (parent != null) {
                    if (orientation == 0) {
                        parentDimension = parent.horizontalRun.dimension;
                    } else {
                        parentDimension = parent.verticalRun.dimension;
                    }
                    // With no parent, or a parent dimension not yet resolved, this run stays
                    // unresolved.
                    if (parentDimension.resolved) {
                        if (orientation == 0) {
                            size = (int) ((parentDimension.value * this.widget.matchConstraintPercentWidth) + 0.5f);
                        } else {
                            size = (int) ((parentDimension.value * this.widget.matchConstraintPercentHeight) + 0.5f);
                        }
                        this.dimension.resolve(getLimitedDimension(size, orientation));
                        return;
                    }
                    return;
                }
                return;
            // Size is derived from the aspect ratio and the other orientation's resolved size.
            case 3:
                ConstraintWidget owner = this.widget;
                WidgetRun ratioRun = owner.horizontalRun;
                ConstraintWidget.DimensionBehaviour horizontalBehaviour = ratioRun.dimensionBehavior;
                ConstraintWidget.DimensionBehaviour dimensionBehaviour = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
                // When both orientations are ratio-based match constraints, neither can seed the
                // other, so nothing resolves.
                if (horizontalBehaviour == dimensionBehaviour && ratioRun.resolutionType == 3) {
                    WidgetRun run = owner.verticalRun;
                    if (run.dimensionBehavior == dimensionBehaviour && run.resolutionType == 3) {
                        return;
                    }
                }
                // ratioRun is switched here so that it always names the opposite orientation:
                // vertical when sizing width, horizontal when sizing height.
                if (orientation == 0) {
                    ratioRun = owner.verticalRun;
                }
                if (ratioRun.dimension.resolved) {
                    float ratio = owner.getDimensionRatio();
                    // Height = other / ratio and width = ratio * other, rounded half up. Ratio 2
                    // with 300 on the other side gives height 150 or width 600. This result is not
                    // clamped by getLimitedDimension.
                    if (orientation == 1) {
                        size = (int) ((ratioRun.dimension.value / ratio) + 0.5f);
                    } else {
                        size = (int) ((ratio * ratioRun.dimension.value) + 0.5f);
                    }
                    this.dimension.resolve(size);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final DependencyNode getTarget(ConstraintAnchor constraintAnchor) {
        DependencyNode node;
        // Returns null for an unconnected anchor. Otherwise the anchor type picks the node: LEFT
        // and RIGHT use the horizontal run, TOP and BOTTOM the vertical one, BASELINE the vertical
        // baseline node, and any other type gives null.
        ConstraintAnchor target = constraintAnchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget constraintWidget = target.owner;
        ConstraintAnchor.Type type = target.type;
        switch (type) {
            case LEFT:
                node = constraintWidget.horizontalRun.start;
                break;
            case RIGHT:
                node = constraintWidget.horizontalRun.end;
                break;
            case TOP:
                node = constraintWidget.verticalRun.start;
                break;
            case BASELINE:
                node = constraintWidget.verticalRun.baseline;
                break;
            case BOTTOM:
                node = constraintWidget.verticalRun.end;
                break;
            default:
                node = null;
                break;
        }
        return node;
    }

    public final void addTarget(DependencyNode node, DependencyNode target, int margin) {
        // Links both ways: node lists target among what it waits on, and target lists node as a
        // dependent. A later call replaces margin.
        node.targets.add(target);
        node.margin = margin;
        target.dependencies.add(node);
    }

    public final void addTarget(DependencyNode node, DependencyNode target, int marginFactor, DimensionDependency dimensionDependency) {
        // Besides target, node also waits on this run's own dimension, and dimensionDependency
        // gains node as a dependent; marginFactor and dimensionDependency govern the offset.
        node.targets.add(target);
        node.targets.add(this.dimension);
        node.marginFactor = marginFactor;
        node.marginDependency = dimensionDependency;
        target.dependencies.add(node);
        dimensionDependency.dependencies.add(node);
    }

    public final DependencyNode getTarget(ConstraintAnchor constraintAnchor, int orientation) {
        DependencyNode node;
        WidgetRun run;
        // Unlike the one-argument overload, the orientation argument picks the run. LEFT and TOP
        // map to start, RIGHT and BOTTOM to end, and baseline or any other type gives null.
        ConstraintAnchor target = constraintAnchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget constraintWidget = target.owner;
        if (orientation == 0) {
            run = constraintWidget.horizontalRun;
        } else {
            run = constraintWidget.verticalRun;
        }
        switch (target.type) {
            case LEFT:
            case TOP:
                node = run.start;
                break;
            case RIGHT:
            case BOTTOM:
                node = run.end;
                break;
            default:
                return null;
        }
        return node;
    }

    public long getWrapDimension() {
        // Gives 0 while the dimension is unresolved; subclasses may override this.
        if (this.dimension.resolved) {
            return this.dimension.value;
        }
        return 0L;
    }

    public final int getLimitedDimension(int wrapContent, int orientation) {
        int dimension;
        int minDimension;
        if (orientation == 0) {
            dimension = widget.matchConstraintMaxWidth;
            minDimension = widget.matchConstraintMinWidth;
        } else {
            dimension = widget.matchConstraintMaxHeight;
            minDimension = widget.matchConstraintMinHeight;
        }
        // Clamps to [min, max], with max applied only when positive, so 0 means no upper bound.
        // With min 50 and max 200, 300 gives 200 and 20 gives 50. When min exceeds a positive max,
        // max wins.
        int dimension2 = Math.max(minDimension, wrapContent);
        if (dimension > 0) {
            dimension2 = Math.min(dimension, dimension2);
        }
        if (dimension2 != wrapContent) {
            return dimension2;
        }
        return wrapContent;
    }

    // Positions start and end between the two anchor targets, honouring the widget's bias
    public void resolveCenteredPosition(Dependency dependency, ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        DependencyNode startTarget = getTarget(startAnchor);
        DependencyNode endTarget = getTarget(endAnchor);
        // Both anchors must have connected targets, since a null from getTarget is dereferenced
        // here. Nothing happens until both targets are resolved.
        if (startTarget.resolved && endTarget.resolved) {
            // Margins narrow the bounds: start 0 + 10 and end 500 - 10 give a distance of 480.
            int startPos = startTarget.value + startAnchor.getMargin();
            int endPos = endTarget.value - endAnchor.getMargin();
            int distance = endPos - startPos;
            // An unresolved match-constraint size is computed from that distance before
            // positioning.
            if (!this.dimension.resolved && dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                resolveMatchConstraintDimension(orientation, distance);
            }
            DimensionDependency dimension = this.dimension;
            // If the size is still unknown, for example a percent size with an unresolved parent,
            // start and end stay unresolved.
            if (!dimension.resolved) {
                return;
            }
            // Exact fit: start and end sit on the margin-adjusted bounds.
            if (dimension.value == distance) {
                start.resolve(startPos);
                this.end.resolve(endPos);
                return;
            }
            ConstraintWidget widget = this.widget;
            float bias = orientation == 0 ? widget.getHorizontalBiasPercent() : widget.getVerticalBiasPercent();
            // With both anchors on one node, margins are dropped and bias is forced to 0.5, so the
            // widget is centred on that point.
            if (startTarget == endTarget) {
                startPos = startTarget.value;
                endPos = endTarget.value;
                bias = 0.5F;
            }
            // Leftover space is split by bias. Bounds 10 to 490 with size 100 and bias 0.3 give
            // remaining 380, start (int)(10.5 + 114) = 124 and end 224.
            int remaining = endPos - startPos - this.dimension.value;
            start.resolve((int) (startPos + 0.5F + remaining * bias));
            this.end.resolve(start.value + this.dimension.value);
        }
    }

    public abstract void apply();

    public abstract void applyToWidget();

    public abstract void clear();

    public abstract boolean isWrapSupported();

    /**
     * Does nothing here; a subclass that must react to a changed dependency overrides it.
     */
    @Override
    public void update(Dependency dependency) {

    }

    public boolean isResolved() {
        return this.resolved;
    }

    public void updateStart(Dependency dependency) {

    }

    public void addDependency(Dependency dependency) {

    }
}
