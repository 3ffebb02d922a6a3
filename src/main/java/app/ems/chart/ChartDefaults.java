/*
 * Builds a shared composable lambda once, at class initialization, that wraps the candlestick
 * renderer singleton as the default chart style.
 */
package app.ems.chart;

public abstract class ChartDefaults {

    public static final composer.ComposableLambda defaultStyle;

    static {
        CandleStickChartRenderer renderer = CandleStickChartRenderer.INSTANCE;
        Object singletons = composer.ComposableSingletons.INSTANCE;
        defaultStyle = new composer.ComposableLambda(1759870058, renderer, false);
    }

}
