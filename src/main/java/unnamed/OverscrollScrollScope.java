/*
 * Handles one two-axis delta for the pp4 held in a, and stores the source code i in delegate.j.
 * The delta is packed into a long, with x as float bits in the high 32 bits and y in the low 32.
 * If delegate.b holds no dc, or delegate.b() is false, the delta goes straight to delegate.d.
 * Otherwise each axis is first offered to the dc's edge methods, the remainder goes to the pp4 in
 * delegate.m.n, and leftovers may be fed back to the edges. Stretched EdgeEffect edges are then
 * released, and flingBehavior.d() runs when anything changed.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollScrollScope {
    public final pp4 a;

    public OverscrollScrollScope(pp4 a) {
        this.a = a;
    }

    public final long a(int i, long j) {
        pp4 delegate = this.a;
        delegate.j = (byte) i;
        dc flingBehavior = delegate.b;
        byte editDistance;
        if (flingBehavior == null || !delegate.b()) {
            return delegate.d(delegate.k, j, i);
        }
        editDistance = delegate.j;
        pp4 node = (pp4) delegate.m.n;
        sx0 overscrollEffect = flingBehavior.c;
        // When ix4.c(flingBehavior.g) holds, all edge handling is skipped and node.d alone decides
        // the result, using node's own j rather than editDistance.
        if (ix4.c(flingBehavior.g)) {
            long perform = node.d(node.k, j, node.j);
            return new nc3(perform).a;
        }
        // While flag f is false, each edge that sx0.g reports is first passed 0L. Setting f
        // afterwards means this runs only once, until f is cleared again.
        if (!flingBehavior.f) {
            if (sx0.g(overscrollEffect.f)) {
                flingBehavior.g(0L);
            }
            if (sx0.g(overscrollEffect.g)) {
                flingBehavior.h(0L);
            }
            if (sx0.g(overscrollEffect.d)) {
                flingBehavior.i(0L);
            }
            if (sx0.g(overscrollEffect.e)) {
                flingBehavior.f(0L);
            }
            flingBehavior.f = true;
        }
        int flags = me.a;
        // Scale f is 4 when editDistance is 2 and 1 otherwise. The edge calls receive
        // packedScaled, and partial answers are divided back by f.
        float f = 1.0f;
        if (editDistance == 2) {
            f = 4.0f;
        }
        long packedScaled = nc3.f(j, f);
        int yBits = (int) (j & 4294967295L);
        float consumedY;
        if (Float.intBitsToFloat(yBits) != 0.0f) {
            // Y is offered to edge d only when the delta is negative, and to edge e only when it
            // is positive; any other case consumes nothing on y. If the edge no longer tests set
            // after the call, the matching EdgeEffect from sx0 is finished.
            if (sx0.g(overscrollEffect.d) && Float.intBitsToFloat(yBits) < 0.0f) {
                float pulledY = flingBehavior.i(packedScaled);
                if (!sx0.g(overscrollEffect.d)) {
                    overscrollEffect.e().finish();
                }
                // If the call returned exactly the y of packedScaled, the whole unscaled y of j
                // counts as consumed. Otherwise the answer is divided by f, so a return of 8 with
                // f at 4 consumes 2.
                if (pulledY == Float.intBitsToFloat((int) (packedScaled & 4294967295L))) {
                    consumedY = Float.intBitsToFloat(yBits);
                } else {
                    consumedY = (pulledY / f);
                }
            } else if (sx0.g(overscrollEffect.e) && Float.intBitsToFloat(yBits) > 0.0f) {
                float pulledY = flingBehavior.f(packedScaled);
                if (!sx0.g(overscrollEffect.e)) {
                    overscrollEffect.b().finish();
                }
                if (pulledY == Float.intBitsToFloat((int) (packedScaled & 4294967295L))) {
                    consumedY = Float.intBitsToFloat(yBits);
                } else {
                    consumedY = (pulledY / f);
                }
            } else {
                consumedY = 0.0f;
            }
        } else {
            consumedY = 0.0f;
        }
        int xBits = (int) (j >> 32);
        float consumedX;
        if (Float.intBitsToFloat(xBits) != 0.0f) {
            float pulledX;
            // X mirrors the y logic: negative deltas go to edge f through g, and positive ones go
            // to edge g through h.
            if (sx0.g(overscrollEffect.f) && Float.intBitsToFloat(xBits) < 0.0f) {
                pulledX = flingBehavior.g(packedScaled);
                if (!sx0.g(overscrollEffect.f)) {
                    overscrollEffect.c().finish();
                }
                if (pulledX == Float.intBitsToFloat((int) (packedScaled >> 32))) {
                    consumedX = Float.intBitsToFloat(xBits);
                } else {
                    consumedX = (pulledX / f);
                }
            } else if (sx0.g(overscrollEffect.g) && Float.intBitsToFloat(xBits) > 0.0f) {
                pulledX = flingBehavior.h(packedScaled);
                if (!sx0.g(overscrollEffect.g)) {
                    overscrollEffect.d().finish();
                }
                if (pulledX == Float.intBitsToFloat((int) (packedScaled >> 32))) {
                    consumedX = Float.intBitsToFloat(xBits);
                } else {
                    consumedX = (pulledX / f);
                }
            } else {
                consumedX = 0.0f;
            }
        } else {
            consumedX = 0.0f;
        }
        // ConsumedX goes in the high 32 bits. The low word is masked because casting a negative
        // y's bits to long sign-extends, which would overwrite x.
        long highBits = ((long) Float.floatToRawIntBits(consumedX)) << 32;
        long lowBits = ((long) Float.floatToRawIntBits(consumedY)) & 4294967295L;

        long consumed = highBits | lowBits;
        // flingBehavior.d() can run here and again at the end, so a single call may trigger it
        // twice.
        if (!nc3.b(consumed, 0L)) {
            flingBehavior.d();
        }

        // Only what the edges did not consume (adjusted) is passed on to node.d. Residual is
        // whatever node's result leaves of adjusted.
        long adjusted = nc3.d(j, consumed);
        long performed = node.d(node.k, adjusted, node.j);
        long rawReturn = new nc3(performed).a;
        long residual = nc3.d(adjusted, rawReturn);
        // flingBehavior.a() runs only when the offered delta and node's result both have a nonzero
        // component and at least one edge still tests set.
        if ((Float.intBitsToFloat((int) (adjusted >> 32)) != 0.0f || Float.intBitsToFloat((int) (adjusted & 4294967295L)) != 0.0f) &&
                (Float.intBitsToFloat((int) (rawReturn >> 32)) != 0.0f || Float.intBitsToFloat((int) (rawReturn & 4294967295L)) != 0.0f)) {

            if (sx0.g(overscrollEffect.f) || sx0.g(overscrollEffect.d) ||
                    sx0.g(overscrollEffect.g) || sx0.g(overscrollEffect.e)) {
                flingBehavior.a();
            }
        }
        boolean needsUpdate;
        // Only for editDistance 1, residual components larger than 0.5 in magnitude are fed back:
        // positive x to g, negative x to h, positive y to i and negative y to f. A residual x of
        // 0.3 is ignored, while 0.8 reaches g.
        if (editDistance == 1) {

            int residualX = (int) (residual >> 32);
            boolean leftAbsorb = false;
            boolean rightAbsorb = false;

            if (Float.intBitsToFloat(residualX) > 0.5f) {
                flingBehavior.g(residual);
                leftAbsorb = true;
            } else if (Float.intBitsToFloat(residualX) < -0.5f) {
                flingBehavior.h(residual);
                rightAbsorb = true;
            }

            int residualY = (int) (residual & 4294967295L);
            boolean topAbsorb = false;
            boolean bottomAbsorb = false;

            if (Float.intBitsToFloat(residualY) > 0.5f) {
                flingBehavior.i(residual);
                topAbsorb = true;
            } else if (Float.intBitsToFloat(residualY) < -0.5f) {
                flingBehavior.f(residual);
                bottomAbsorb = true;
            }

            needsUpdate = leftAbsorb || rightAbsorb || topAbsorb || bottomAbsorb;
        } else {
            needsUpdate = false;
        }
        // When adjusted is nonzero, each edge is released if sx0.f reports it and its side matches
        // the sign of the original j component. An ak1 edge first adds the delta to b and releases
        // only once the absolute value of b exceeds a, so small moves accumulate.
        if (!nc3.b(adjusted, 0L)) {

            boolean pulled = false;

            if (sx0.f(overscrollEffect.f)) {
                if (Float.intBitsToFloat(xBits) < 0.0f) {
                    EdgeEffect edge = overscrollEffect.c();
                    float delta = Float.intBitsToFloat(xBits);

                    if (edge instanceof ak1) {
                        ak1 stretch = (ak1) edge;
                        stretch.b += delta;

                        if (Math.abs(stretch.b) > stretch.a) {
                            stretch.onRelease();
                        }
                    } else {
                        edge.onRelease();
                    }

                    // pulled ends up true when any released edge still tests set by sx0.f
                    // afterwards.
                    pulled = sx0.f(overscrollEffect.f);
                }
            }

            if (sx0.f(overscrollEffect.g)) {
                if (Float.intBitsToFloat(xBits) > 0.0f) {
                    EdgeEffect edge = overscrollEffect.d();
                    float delta = Float.intBitsToFloat(xBits);

                    if (edge instanceof ak1) {
                        ak1 stretch = (ak1) edge;
                        stretch.b += delta;

                        if (Math.abs(stretch.b) > stretch.a) {
                            stretch.onRelease();
                        }
                    } else {
                        edge.onRelease();
                    }

                    if (pulled || sx0.f(overscrollEffect.g)) {
                        pulled = true;
                    }
                }
            }

            if (sx0.f(overscrollEffect.d)) {
                if (Float.intBitsToFloat(yBits) < 0.0f) {
                    EdgeEffect edge = overscrollEffect.e();
                    float delta = Float.intBitsToFloat(yBits);

                    if (edge instanceof ak1) {
                        ak1 stretch = (ak1) edge;
                        stretch.b += delta;

                        if (Math.abs(stretch.b) > stretch.a) {
                            stretch.onRelease();
                        }
                    } else {
                        edge.onRelease();
                    }

                    if (pulled || sx0.f(overscrollEffect.d)) {
                        pulled = true;
                    }
                }
            }

            if (sx0.f(overscrollEffect.e)) {
                if (Float.intBitsToFloat(yBits) > 0.0f) {
                    EdgeEffect edge = overscrollEffect.b();
                    float delta = Float.intBitsToFloat(yBits);

                    if (edge instanceof ak1) {
                        ak1 stretch = (ak1) edge;
                        stretch.b += delta;

                        if (Math.abs(stretch.b) > stretch.a) {
                            stretch.onRelease();
                        }
                    } else {
                        edge.onRelease();
                    }

                    if (pulled || sx0.f(overscrollEffect.e)) {
                        pulled = true;
                    }
                }
            }

            needsUpdate |= pulled;
        }
        if (needsUpdate) {
            flingBehavior.d();
        }
        return nc3.e(consumed, rawReturn);
    }
}
