// Stands for Vico's VerticalPosition.inBounds under the name DataLabelDrawer calls: the preferred side of the point
// when the label fits there inside the bounds, else another that fits (Vico's choice).
package app.layout;

import android.graphics.RectF;

import com.patrykandpatrick.vico.core.component.text.VerticalPosition;
import com.patrykandpatrick.vico.core.component.text.VerticalPositionExtensionsKt;

import app.chart.draw.LabelPlacement;

public final class LabelPlacements {
    private LabelPlacements() {
    }

    public static LabelPlacement fit(LabelPlacement preferred, RectF bounds, float distanceFromPoint, float height, float y) {
        VerticalPosition position = VerticalPositionExtensionsKt.inBounds(
                VerticalPosition.values()[preferred.ordinal()], bounds, distanceFromPoint, height, y);
        return LabelPlacement.values()[position.ordinal()];
    }
}
