// Stands for Vico's marker indicator (the Component drawn at a marked point) under the name ChartLayer takes it by.
package indicator;

import com.patrykandpatrick.vico.core.component.Component;

public abstract class MarkerIndicator extends Component {
}
