/*
 * Walks a chain of ConstraintWidgets along one orientation and records summary data in public
 * fields. The walk starts at the given widget and moves to a neighbour only when the current
 * widget's end-side anchor and the neighbour's start-side anchor point at each other. The recorded
 * data covers the first and last widgets, the first and last non-gone widgets, the first and last
 * match widgets, counts, summed sizes and weights, and whether the chain is simple. computeChain
 * also writes links into the visited widgets' per-orientation slots, so it mutates them.
 * ensureComputed runs the walk once, and callers read the fields afterwards.
 */
package unnamed;

import java.util.ArrayList;

public class ChainState {
    public int orientation;
    public boolean isRtl;
    public ConstraintWidget firstWidget;
    public ConstraintWidget lastWidget;
    public ConstraintWidget firstVisibleWidget;
    public ConstraintWidget lastVisibleWidget;
    public ConstraintWidget firstMatchWidget;
    public ConstraintWidget lastMatchWidget;
    public int matchCount;
    public int visibleCount;
    public boolean hasNegativeWeight;
    public boolean hasPositiveWeight;
    public boolean hasWeightsBothSides;
    public float totalWeight = 0;
    public boolean isSimpleChain;
    public int totalSize;
    public int totalExtent;
    public ConstraintWidget startWidget;
    public ArrayList<ConstraintWidget> matchWidgets;
    public boolean hasRatio;
    public boolean isComputed;
    public int anchorIndex;

    public ChainState(ConstraintWidget startWidget, int orientation, boolean isRtl) {
        this.firstWidget = startWidget;
        this.orientation = orientation;
        this.isRtl = isRtl;
    }

    /**
     * This guard matters because computeChain only adds to its counters, totals and matchWidgets
     * and never resets them. A second run would double visibleCount, totalSize, totalExtent and
     * the other totals.
     */
    public void ensureComputed() {
        if (!isComputed) {
            computeChain();
        }
        isComputed = true;
    }

    public final void computeChain() {
        // Y is read at offset and offset + 1, which gives indices 0 and 1 for orientation 0 and
        // indices 2 and 3 for orientation 1. The walk leaves each widget through offset + 1.
        int offset = orientation*2;
        ConstraintWidget firstWidget = this.firstWidget;
        ConstraintWidget currentWidget = firstWidget;
        // Traverse the chain from 'start' to 'end'
        boolean done = false;
        isSimpleChain = true;
        ConstraintWidget previousVisibleWidget = firstWidget;
        while (!done) {
            // After the walk, anchorIndex equals the number of widgets visited, gone ones
            // included.
            anchorIndex++;
            // Reset some values
            currentWidget.P0[orientation] = null;
            currentWidget.O0[orientation] = null;
            // Visibility 8 means the widget is gone
            if (currentWidget.X() != 8) {
                visibleCount++;
                if (currentWidget.w(orientation) != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    // A widget whose w(orientation) is MATCH_CONSTRAINT adds no G value, only its
                    // two anchor f() values. totalExtent collects just those anchor values.
                    // Example: G = 100 with anchors 8 and 8 adds 116 to totalSize and 16 to
                    // totalExtent.
                    totalSize += currentWidget.G(orientation);
                }
                totalSize += currentWidget.Y[offset].f();
                totalSize += currentWidget.Y[offset + 1].f();
                totalExtent += currentWidget.Y[offset].f();
                totalExtent += currentWidget.Y[offset + 1].f();
                if (this.firstVisibleWidget == null) {
                    this.firstVisibleWidget = currentWidget;
                }
                this.lastVisibleWidget = currentWidget;
                if (currentWidget.b0[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    int chainStyle = currentWidget.y[orientation];
                    // Widgets with y value 0, 2 or 3 count as match widgets and join the O0 links.
                    // isChainable accepts only 0 and 3, so a widget with 2 is counted but never
                    // enters matchWidgets and never sets a weight flag.
                    if (chainStyle == 0 || chainStyle == 3 || chainStyle == 2) {
                        matchCount++;
                        float weight = currentWidget.N0[orientation];
                        // Only positive weights add to totalWeight. For a chainable widget, a
                        // weight of exactly 0 still sets hasPositiveWeight.
                        if (weight > 0) {
                            totalWeight += currentWidget.N0[orientation];
                        }
                        if (isChainable(currentWidget, orientation)) {
                            if (weight < 0) {
                                hasNegativeWeight = true;
                            } else {
                                hasPositiveWeight = true;
                            }
                            if (matchWidgets == null) {
                                matchWidgets = new ArrayList<>();
                            }
                            matchWidgets.add(currentWidget);
                        }
                        if (this.firstMatchWidget == null) {
                            this.firstMatchWidget = currentWidget;
                        }
                        // Each match widget is stored in the previous match widget's O0 slot,
                        // which links firstMatchWidget through lastMatchWidget in order.
                        if (this.lastMatchWidget != null) {
                            this.lastMatchWidget.O0[orientation] = currentWidget;
                        }
                        this.lastMatchWidget = currentWidget;
                    }
                    // On a match widget, any nonzero w, z or A (orientation 0), any nonzero x, C
                    // or D (orientation 1), or a nonzero f0 clears isSimpleChain. A nonzero f0
                    // also sets hasRatio.
                    if (orientation == 0) {
                        if (currentWidget.w != 0) {
                            isSimpleChain = false;
                        } else {
                            if (currentWidget.z != 0 || currentWidget.A != 0) {
                                isSimpleChain = false;
                            }
                        }
                    } else {
                        if (currentWidget.x != 0) {
                            isSimpleChain = false;
                        } else {
                            if (currentWidget.C != 0 || currentWidget.D != 0) {
                                isSimpleChain = false;
                            }
                        }
                    }
                    if (currentWidget.f0 != 0) {
                        isSimpleChain = false;
                        hasRatio = true;
                    }
                }
            }
            // Every widget after the first is stored in its predecessor's P0 slot.
            // previousVisibleWidget is simply the previously visited widget, whether gone or not.
            if (previousVisibleWidget != currentWidget) {
                previousVisibleWidget.P0[orientation] = currentWidget;
            }
            ConstraintAnchor nextAnchor = currentWidget.Y[offset + 1].f;
            ConstraintWidget nextWidget = null;
            if (nextAnchor != null) {
                ConstraintWidget target = nextAnchor.d;
                // A neighbour continues the chain only if its offset anchor targets this widget
                // back. A one-way connection ends the walk here.
                if (target.Y[offset].f != null && target.Y[offset].f.d == currentWidget) {
                    nextWidget = target;
                }
            }
            if (nextWidget != null) {
                previousVisibleWidget = currentWidget;
                currentWidget = nextWidget;
            } else {
                // The end of the chain.
                done = true;
                previousVisibleWidget =  currentWidget;
                // Just to be clear, currentWidget is now 'end'
            }
        }
        // Removes the outer anchor values of the first and last non-gone widgets; totalExtent
        // keeps them. Example: three widgets of 100 with 8 on each side give 348 − 8 − 8 = 332.
        if (this.firstVisibleWidget != null) {
            totalSize -= this.firstVisibleWidget.Y[offset].f();
        }
        if (this.lastVisibleWidget != null) {
            totalSize -= this.lastVisibleWidget.Y[offset + 1].f();
        }
        this.lastWidget = currentWidget;
        // In a right-to-left horizontal chain, startWidget is the last widget reached rather than
        // the first.
        if (orientation == 0 && isRtl) {
            this.startWidget = currentWidget;
        } else {
            this.startWidget = this.firstWidget;
        }
        hasWeightsBothSides = hasPositiveWeight && hasNegativeWeight;
    }

    /**
     * Returns true only for a widget that is not gone, whose b0 entry is MATCH_CONSTRAINT and
     * whose y entry is 0 or 3.
     */
    public static boolean isChainable(ConstraintWidget widget, int orientation) {
        if (widget.X() == 8) {
            return false;
        }
        if (widget.b0[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            int chainStyle = widget.y[orientation];
            return chainStyle == 0
                    || chainStyle == 3;
        }
        return false;
    }
}
