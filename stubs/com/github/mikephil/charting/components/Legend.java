// Stand-in for MPAndroidChart's Legend.
package com.github.mikephil.charting.components;

public final class Legend extends ComponentBase {
}
