/*
 * Builds constraints for a sequence of widgets linked along one axis by passing anchor variables,
 * margins and strength codes to the hf7 system. applyChainsForOrientation picks the container's
 * horizontal or vertical t91 array and calls a() on each entry. It then hands to
 * applyChainConstraints every entry whose a widget is in the list, or every entry when the list is
 * null. That method works in steps: it walks the widgets from first, ties the last widget's end,
 * and splits the weighted widgets. Last, it places the visible widgets by the head's J0 or K0
 * value.
 */
package unnamed;

import java.util.ArrayList;

public class ChainConstraintHelper {

    /**
     * orientation 0 reads J0, q0, b0[0] and y[0]; any other value reads K0, r0 and index 1. type
     * is the index of the start anchor in each widget's Y array, and Y[type + 1] is the matching
     * end anchor. applyChainsForOrientation passes 0 for orientation 0 and 2 otherwise.
     */
    public static void applyChainConstraints(sv1 container, hf7 system, int orientation, int type, t91 chainState) {
        rv1 first = chainState.a;
        rv1 last = chainState.c;
        rv1 firstVisibleWidget = chainState.b_3;
        rv1 lastVisibleWidget = chainState.d;
        rv1 head = chainState.e;
        float totalWeight = chainState.k;

        boolean done = false;
        // When the container is WRAP_CONTENT on this axis, each walked widget's start is held
        // against the container's start. After the walk, the container's end is held against the
        // last widget's end.
        boolean wrapContent = container.b0[orientation] == rv1.b.WRAP_CONTENT;

        boolean isChainSpread;
        boolean isChainSpreadInside;
        boolean isChainPacked;

        // The head's value selects at most one style: 0 spread, 1 spread-inside, 2 packed. Any
        // other value leaves all three flags false.
        if (orientation == 0) {
            isChainSpread = head.J0 == 0;
            isChainSpreadInside = head.J0 == 1;
            isChainPacked = head.J0 == 2;
        } else {
            isChainSpread = head.K0 == 0;
            isChainSpreadInside = head.K0 == 1;
            isChainPacked = head.K0 == 2;
        }

        rv1 widget = first;
        while (!done) {
            hv1 widgetStartAnchor = widget.Y[type];
            // connectionType starts at 1 for packed and 4 otherwise. It rises to 8 for packed
            // widgets past the first visible one, or to 5 for a zero-size MATCH_CONSTRAINT widget
            // in a non-packed chain.
            int connectionType = isChainPacked ? 1 : 4;
            int margin = widgetStartAnchor.f();

            boolean isWrapContent = widget.b0[orientation] == rv1.b.MATCH_CONSTRAINT && widget.y[orientation] == 0;

            // For every widget but the first, the target anchor's own margin is added too; margins
            // 8 and 4 give 12.
            if (widgetStartAnchor.f != null && widget != first) {
                margin += widgetStartAnchor.f.f();
            }

            if (isChainPacked && widget != first && widget != firstVisibleWidget) {
                connectionType = 8;
            }

            // The system.h call uses strength 6 for the first visible widget and 8 for the rest.
            // system.e then gets the same margin with connectionType, or 5 for the first visible
            // widget of a packed chain when j0(orientation) is true.
            if (widgetStartAnchor.f != null) {
                if (widget == firstVisibleWidget) {
                    system.h(widgetStartAnchor.i, widgetStartAnchor.f.i, margin, 6);
                } else {
                    system.h(widgetStartAnchor.i, widgetStartAnchor.f.i, margin, 8);
                }
                if (isWrapContent && !isChainPacked) {
                    connectionType = 5;
                }
                int equalityStrength = widget == firstVisibleWidget && isChainPacked && widget.j0(orientation) ? 5 : connectionType;
                system.e(widgetStartAnchor.i, widgetStartAnchor.f.i, margin, equalityStrength);
            }

            // Widgets that are not gone (X() != 8) and are MATCH_CONSTRAINT also get their end
            // tied to their own start with margin 0 at strength 5.
            if (wrapContent) {
                if (widget.X() != 8 && widget.b0[orientation] == rv1.b.MATCH_CONSTRAINT) {
                    hv1[] widgetAnchors = widget.Y;
                    system.h(widgetAnchors[type + 1].i, widgetAnchors[type].i, 0, 5);
                }
                system.h(widget.Y[type].i, container.Y[type].i, 0, 8);
            }

            // The walk moves on only over a mutual link: this widget's end targets an owner whose
            // start targets back at this widget. A one-way link or a null target ends the loop.
            rv1 nextWidget = null;
            hv1 nextTarget = widget.Y[type + 1].f;
            if (nextTarget != null) {
                rv1 owner = nextTarget.d;
                hv1 ownerStartTarget = owner.Y[type].f;
                if (ownerStartTarget != null && ownerStartTarget.d == widget) {
                    nextWidget = owner;
                }
            }
            if (nextWidget != null) {
                widget = nextWidget;
            } else {
                done = true;
            }
        }
        // Runs only when last's end has a target. The last visible widget's end margin is passed
        // negated, so 16 becomes -16. When that end targets the container, system.e is added at
        // strength 5 for a zero-size MATCH_CONSTRAINT widget in a non-packed chain, or at 4 for a
        // packed chain. system.j at strength 6 follows in every case.
        if (lastVisibleWidget != null && last.Y[type + 1].f != null) {
            hv1 lastEndAnchor = lastVisibleWidget.Y[type + 1];
            boolean isWrapContent2 = lastVisibleWidget.b0[orientation] == rv1.b.MATCH_CONSTRAINT && lastVisibleWidget.y[orientation] == 0;
            if (isWrapContent2 && !isChainPacked && lastEndAnchor.f.d == container) {
                system.e(lastEndAnchor.i, lastEndAnchor.f.i, -lastEndAnchor.f(), 5);
            } else if (isChainPacked) {
                if (lastEndAnchor.f.d == container) {
                    system.e(lastEndAnchor.i, lastEndAnchor.f.i, -lastEndAnchor.f(), 4);
                }
            }
            system.j(lastEndAnchor.i, last.Y[type + 1].f.i, -lastEndAnchor.f(), 6);
        }
        if (wrapContent) {
            hv1 lastEnd = last.Y[type + 1];
            system.h(container.Y[type + 1].i, lastEnd.i, lastEnd.f(), 8);
        }
        // Weights are paired only when at least two widgets are listed. totalWeights is
        // chainState.j when r is set and t is not, otherwise k.
        ArrayList<rv1> weightedWidgets = chainState.h;
        if (weightedWidgets != null) {
            int size = weightedWidgets.size();
            if (size > 1) {
                float totalWeights = (chainState.r && !chainState.t) ? chainState.j : totalWeight;
                float lastWeight = 0.0f;
                rv1 lastMatched = null;
                for (int index = 0; index < size; index++) {
                    rv1 matched = weightedWidgets.get(index);
                    float weight = matched.N0[orientation];
                    // With t set, a negative weight ties the widget's end to its start at strength
                    // 4 and skips it; without t, it counts as weight 1.
                    if (weight < 0.0f) {
                        if (chainState.t) {
                            hv1[] matchedAnchors = matched.Y;
                            system.e(matchedAnchors[type + 1].i, matchedAnchors[type].i, 0, 4);
                            continue;
                        }
                        weight = 1.0f;
                    }
                    // A zero-weight widget is fixed end-to-start at strength 8 and never becomes
                    // lastMatched. For weights 2, 0, 3, only the pair with weights 2 and 3 gets a
                    // row from system.r, filled by row.l and added with system.d.
                    if (weight == 0.0f) {
                        hv1[] matchedAnchors = matched.Y;
                        system.e(matchedAnchors[type + 1].i, matchedAnchors[type].i, 0, 8);
                    } else {
                        if (lastMatched != null) {
                            qwc previousBegin = lastMatched.Y[type].i;
                            qwc previousEnd = lastMatched.Y[type + 1].i;
                            qwc begin = matched.Y[type].i;
                            qwc end = matched.Y[type + 1].i;
                            ww row = system.r();
                            row.l(lastWeight, totalWeights, weight, previousBegin, previousEnd, begin, end);
                            system.d(row);
                        }
                        lastMatched = matched;
                        lastWeight = weight;
                    }
                }
            }
        }
        // A single visible widget or a packed chain is placed with one system.c call at strength
        // 7, using the head's bias. The end side uses the last visible widget's end, or last's end
        // when lastVisibleWidget is null. Nothing is added unless both first's start and last's
        // end have targets.
        if (firstVisibleWidget != null && (firstVisibleWidget == lastVisibleWidget || isChainPacked)) {
            hv1 begin = first.Y[type];
            hv1 end = last.Y[type + 1];
            qwc beginTarget = begin.f != null ? begin.f.i : null;
            qwc endTarget = end.f != null ? end.f.i : null;
            hv1 firstVisibleBegin = firstVisibleWidget.Y[type];
            if (lastVisibleWidget != null) {
                end = lastVisibleWidget.Y[type + 1];
            }
            if (beginTarget != null && endTarget != null) {
                float bias = orientation == 0 ? head.q0 : head.r0;
                int beginMargin = firstVisibleBegin.f();
                int endMargin = end.f();
                system.c(firstVisibleBegin.i, beginTarget, beginMargin, bias, endTarget, end.i, endMargin, 7);
            }
        } else if (isChainSpread && firstVisibleWidget != null) {
            int matchCount = chainState.j;
            boolean applyFixedEquality = matchCount > 0 && chainState.i == matchCount;
            rv1 previousVisible = firstVisibleWidget;
            rv1 next;
            for (rv1 current = previousVisible; current != null; current = next) {
                // skip gone widgets
                for (next = current.P0[orientation]; next != null && next.X() == 8; next = next.P0[orientation]) {
                }
                if (next != null || current == lastVisibleWidget) {
                    hv1 beginAnchor = current.Y[type];
                    qwc begin = beginAnchor.i;
                    qwc beginTarget = beginAnchor.f != null ? beginAnchor.f.i : null;
                    if (previousVisible != current) {
                        beginTarget = previousVisible.Y[type + 1].i;
                    } else if (current == firstVisibleWidget) {
                        hv1 firstStartTarget = first.Y[type].f;
                        beginTarget = firstStartTarget != null ? firstStartTarget.i : null;
                    }
                    int beginMargin = beginAnchor.f();
                    int endMargin = current.Y[type + 1].f();
                    hv1 nextAnchor;
                    qwc endTarget;
                    if (next != null) {
                        nextAnchor = next.Y[type];
                        endTarget = nextAnchor.i;
                    } else {
                        nextAnchor = last.Y[type + 1].f;
                        endTarget = nextAnchor != null ? nextAnchor.i : null;
                    }
                    qwc end = current.Y[type + 1].i;
                    if (nextAnchor != null) {
                        endMargin += nextAnchor.f();
                    }
                    // The begin margin is the widget's start margin plus the previous visible end
                    // margin, for example 4 + 6 = 10. The first visible widget uses only its own
                    // start margin, and the last visible one uses only its own end margin.
                    int centeringMargin = beginMargin + previousVisible.Y[type + 1].f();
                    if (begin != null && beginTarget != null && endTarget != null && end != null) {
                        if (current == firstVisibleWidget) {
                            centeringMargin = firstVisibleWidget.Y[type].f();
                        }
                        system.c(begin, beginTarget, centeringMargin, 0.5f, endTarget, end, current == lastVisibleWidget ? lastVisibleWidget.Y[type + 1].f() : endMargin, applyFixedEquality ? 8 : 5);
                    }
                }
                // previousVisible advances only past widgets that are not gone, so a gone widget
                // never supplies the begin target.
                if (current.X() != 8) {
                    previousVisible = current;
                }
            }
        } else if (isChainSpreadInside && firstVisibleWidget != null) {
            int matchCount = chainState.j;
            boolean applyFixedEquality = matchCount > 0 && chainState.i == matchCount;
            rv1 previousVisible = firstVisibleWidget;
            rv1 next;
            for (rv1 current = previousVisible; current != null; current = next) {
                // skip gone widgets
                for (next = current.P0[orientation]; next != null && next.X() == 8; next = next.P0[orientation]) {
                }
                if (current != firstVisibleWidget && current != lastVisibleWidget && next != null) {
                    if (next == lastVisibleWidget) {
                        next = null;
                    }
                    hv1 beginAnchor = current.Y[type];
                    qwc begin = beginAnchor.i;
                    if (beginAnchor.f != null) {
                        qwc beginAnchorTarget = beginAnchor.f.i;
                    }
                    qwc beginTarget = previousVisible.Y[type + 1].i;
                    int beginMargin = beginAnchor.f();
                    int endMargin = current.Y[type + 1].f();
                    hv1 nextAnchor;
                    qwc nextBegin;
                    qwc nextTarget;
                    if (next != null) {
                        nextAnchor = next.Y[type];
                        nextBegin = nextAnchor.i;
                        nextTarget = nextAnchor.f != null ? nextAnchor.f.i : null;
                    } else {
                        nextAnchor = lastVisibleWidget.Y[type];
                        nextBegin = nextAnchor != null ? nextAnchor.i : null;
                        nextTarget = current.Y[type + 1].i;
                    }
                    if (nextAnchor != null) {
                        endMargin += nextAnchor.f();
                    }
                    int centeringMargin = previousVisible.Y[type + 1].f() + beginMargin;
                    int strength = applyFixedEquality ? 8 : 4;
                    if (begin != null && beginTarget != null && nextBegin != null && nextTarget != null) {
                        system.c(begin, beginTarget, centeringMargin, 0.5f, nextBegin, nextTarget, endMargin, strength);
                    }
                }
                if (current.X() != 8) {
                    previousVisible = current;
                }
            }
            // The outer ends come next. With more than one visible widget, the first visible start
            // and last visible end are tied to first's and last's targets at strength 5, the end
            // margin negated. A lone visible widget is centred at 0.5 between both targets.
            hv1 begin = firstVisibleWidget.Y[type];
            hv1 beginTarget = first.Y[type].f;
            hv1 end = lastVisibleWidget.Y[type + 1];
            hv1 endTarget = last.Y[type + 1].f;
            if (beginTarget != null) {
                if (firstVisibleWidget != lastVisibleWidget) {
                    system.e(begin.i, beginTarget.i, begin.f(), 5);
                } else if (endTarget != null) {
                    system.c(begin.i, beginTarget.i, begin.f(), 0.5f, end.i, endTarget.i, end.f(), 5);
                }
            }
            if (endTarget != null && firstVisibleWidget != lastVisibleWidget) {
                system.e(end.i, endTarget.i, -end.f(), 5);
            }
        }
        // Both spread styles also get a centring system.c at strength 5 from the first visible
        // start target to an end target. That end target is taken from last's end when last
        // differs from the last visible widget.
        if ((isChainSpread || isChainSpreadInside) && firstVisibleWidget != null && firstVisibleWidget != lastVisibleWidget) {
            hv1[] firstVisibleAnchors = firstVisibleWidget.Y;
            hv1 begin = firstVisibleAnchors[type];
            if (lastVisibleWidget == null) {
                lastVisibleWidget = firstVisibleWidget;
            }
            hv1 end = lastVisibleWidget.Y[type + 1];
            qwc beginTarget = begin.f != null ? begin.f.i : null;
            qwc endTarget = end.f != null ? end.f.i : null;
            if (last != lastVisibleWidget) {
                hv1 lastEndTarget = last.Y[type + 1].f;
                endTarget = lastEndTarget != null ? lastEndTarget.i : null;
            }
            if (firstVisibleWidget == lastVisibleWidget) {
                end = firstVisibleAnchors[type + 1];
            }
            if (beginTarget != null && endTarget != null) {
                int beginMargin = begin.f();
                int endMargin = lastVisibleWidget.Y[type + 1].f();
                system.c(begin.i, beginTarget, beginMargin, 0.5f, endTarget, end.i, endMargin, 5);
            }
        }
    }

    /**
     * a() runs on every chain entry before the list filter, including entries that are then
     * skipped.
     */
    public static void applyChainsForOrientation(sv1 container, hf7 system, ArrayList<rv1> list, int orientation) {
        t91[] chainStateArr;
        int size;
        int i = 0;
        if (orientation == 0) {
            size = container.g1;
            chainStateArr = container.j1;
        } else {
            size = container.h1;
            i = 2;
            chainStateArr = container.i1;
        }
        for (int i2 = 0; i2 < size; i2++) {
            t91 chainState = chainStateArr[i2];
            chainState.a();
            if (list == null || list.contains(chainState.a)) {
                applyChainConstraints(container, system, orientation, i, chainState);
            }
        }
    }
}
