// Stand-in for MPAndroidChart's Description.
package com.github.mikephil.charting.components;

public final class Description extends ComponentBase {
}
