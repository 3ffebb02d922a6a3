// Stands for Vico's text component (TextComponent) under the name the EMS chart's marker (ChartLayer) takes it by.
package components;

import com.patrykandpatrick.vico.core.component.text.TextComponent;

public class LabelComponent extends TextComponent {
    public LabelComponent() {
        super();
    }
}
