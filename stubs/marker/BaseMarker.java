// Stands for Vico's marker component under the name ChartLayer extends: Vico 1.13's MarkerComponent, built from the
// label, indicator and guideline; the label formatter, label position and scope are taken and not used, as Vico
// 1.13 has no place for them.
package marker;

import com.patrykandpatrick.vico.core.component.marker.MarkerComponent;
import com.patrykandpatrick.vico.core.component.shape.LineComponent;

import components.LabelComponent;
import indicator.MarkerIndicator;
import misc.ScopeHolder;

public class BaseMarker extends MarkerComponent {
    public BaseMarker(LabelComponent label, LabelFormatter labelFormatter, LabelPosition labelPosition,
                      MarkerIndicator indicator, ScopeHolder scope, LineComponent guideline) {
        super(label, indicator, guideline);
    }
}
