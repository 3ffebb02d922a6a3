// Stands for Vico's axis-values overrider (AxisValuesOverrider) under the name and method names the EMS chart uses; Vico's calls are handed on to them.
package chartdata;

import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider;
import com.patrykandpatrick.vico.core.entry.ChartEntryModel;
import com.patrykandpatrick.vico.core.entry.diff.ExtraStore;

public interface RangeProvider extends AxisValuesOverrider<ChartEntryModel> {
    float getMinX(float minX, ExtraStore extraStore);

    float getMaxX(float maxX, ExtraStore extraStore);

    float getMinY(float minY, float maxY, ExtraStore extraStore);

    float getMaxY(float minY, float maxY, ExtraStore extraStore);

    @Override
    default Float getMinX(ChartEntryModel model) {
        return getMinX(model.getMinX(), model.getExtraStore());
    }

    @Override
    default Float getMaxX(ChartEntryModel model) {
        return getMaxX(model.getMaxX(), model.getExtraStore());
    }

    @Override
    default Float getMinY(ChartEntryModel model) {
        return getMinY(model.getMinY(), model.getMaxY(), model.getExtraStore());
    }

    @Override
    default Float getMaxY(ChartEntryModel model) {
        return getMaxY(model.getMinY(), model.getMaxY(), model.getExtraStore());
    }
}
