// Stands for Vico's persistent markers (a marker shown at each x) under the name the EMS chart uses.
package styling;

import com.patrykandpatrick.vico.core.marker.Marker;

import java.util.LinkedHashMap;

public final class ChartMarkers extends LinkedHashMap<Float, Marker> {
}
