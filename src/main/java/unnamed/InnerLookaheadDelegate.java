/*
 * Measurable for a root v93. Intrinsic size queries forward to the measure policy of the node from
 * G.G.u(). Measuring marks every child's lookahead delegate unused before running the node's
 * policy. Alignment queries force the lookahead delegate to lay out before reading its alignment
 * lines.
 */
package unnamed;

public final class InnerLookaheadDelegate extends xo2 {
	public InnerLookaheadDelegate(v93 root) {
		super(root);
	}

	@Override
	public final int d(int height) {
		IntrinsicsPolicy topLevelNode = G.G.u();
		w13 measurePolicy = topLevelNode.U();
		LayoutNode layoutNode = (LayoutNode) topLevelNode.n;
		// d and D take a height and use the policy's a and i; L and M take a width and use b and
		// g.
		return measurePolicy.a((v93) layoutNode.R.e, layoutNode.l(), height);
	}

	@Override
	public final int D(int height) {
		IntrinsicsPolicy topLevelNode = G.G.u();
		w13 measurePolicy = topLevelNode.U();
		LayoutNode layoutNode = (LayoutNode) topLevelNode.n;
		return measurePolicy.i((v93) layoutNode.R.e, layoutNode.l(), height);
	}

	@Override
	public final im3 c(long constraints) {
		// W records the constraints before any child is touched.
		W(constraints);

		v93 outerCoordinator = this.G;
		c73 nodes = outerCoordinator.G.A();
		Object[] objects = nodes.content;
		int size = nodes.o;
		for (int i = 0; i < size; i ++) {
			LookaheadPassDelegate lookaheadDelegate = ((LayoutNode) objects[i]).S.q;
			lookaheadDelegate.getClass();
			// Every child's lookahead delegate is reset to NotUsed before this measure pass; a
			// child without one throws NullPointerException at getClass.
			lookaheadDelegate.v = uf2.NotUsed;
		}
		LayoutNode layoutNode = outerCoordinator.G;
		// The policy's result goes to x0, and the method returns this.
		x0(layoutNode.I.f(this, layoutNode.l(), constraints));
		return this;
	}

	@Override
	public final int L(int width) {
		IntrinsicsPolicy topLevelNode = G.G.u();
		w13 measurePolicy = topLevelNode.U();
		LayoutNode layoutNode = (LayoutNode) topLevelNode.n;
		return measurePolicy.b((v93) layoutNode.R.e, layoutNode.l(), width);
	}

	@Override
	public final int M(int width) {
		IntrinsicsPolicy topLevelNode = G.G.u();
		w13 measurePolicy = topLevelNode.U();
		LayoutNode layoutNode = (LayoutNode) topLevelNode.n;
		return measurePolicy.g((v93) layoutNode.R.e, layoutNode.l(), width);
	}

	@Override
	public final int Z(e9 alignmentLine) {
		LookaheadPassDelegate lookaheadDelegate = G.G.S.q;
		lookaheadDelegate.getClass();
		LayoutNodeLayoutDelegate delegateState = lookaheadDelegate.r;

		sf2 lookaheadState = delegateState.d;
		xf2 alignmentLines = lookaheadDelegate.C;

		// While lookahead measuring, flag c is set, and when b is also set the state's f and g are
		// raised; otherwise only flag d is set.
		if (lookaheadState == sf2.LookaheadMeasuring) {
			alignmentLines.c = true;
			if (alignmentLines.b) {
				delegateState.f = true;
				delegateState.g = true;
			}
		} else {
			alignmentLines.d = true;
		}
		// A is forced true only for the duration of o(), then restored to its saved value, or
		// false if there was none.
		vo2 previousDelegate = lookaheadDelegate.k().n0;
		Boolean old;
		if (previousDelegate != null) {
			old = previousDelegate.A;
		} else {
			old = null;
		}
		vo2 currentDelegate = lookaheadDelegate.k().n0;
		if (currentDelegate != null) {
			currentDelegate.A = true;
		}
		lookaheadDelegate.o();
		vo2 restoredDelegate = lookaheadDelegate.k().n0;
		if (restoredDelegate != null) {
			restoredDelegate.A = old != null ? old.booleanValue() : false;
		}
		Integer result = (Integer) alignmentLines.f.get(alignmentLine);
		int position;
		if (result != null) {
			position = result;
		} else {
			// An alignment line that was not produced yields Integer.MIN_VALUE, which is also what
			// L.g receives.
			position = Integer.MIN_VALUE;
		}
		L.g(position, alignmentLine);
		return position;
	}

	@Override
	public final void u0() {
		LookaheadPassDelegate lookaheadDelegate = G.G.S.q;
		lookaheadDelegate.getClass();
		lookaheadDelegate.f0();
	}
}
