/*
 * Scope that turns a size, alignment lines and a placement block into a measure result. layout is
 * the short form that passes no rulers to layoutWithAlignment.
 */
package unnamed;

import java.util.Map;

public interface LayoutScope extends IntrinsicMeasureScope {
    MeasureResult layoutWithAlignment(int width, int height, Map alignmentLines, RulerBlock rulers, cg1 placement);

    default MeasureResult layout(int width, int height, Map alignmentLines, cg1 placement) {
        return layoutWithAlignment(width, height, alignmentLines, null, placement);
    }
}
