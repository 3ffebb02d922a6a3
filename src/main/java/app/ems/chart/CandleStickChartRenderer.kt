package app.ems.chart

import app.fridge.ui2.DialogAction

/** The composable body ChartDefaults wraps as its default style; no file gives its content, so it is empty
 *  (DialogAction's empty content). */
object CandleStickChartRenderer : (Any?, Any?) -> Any? by DialogAction.EMPTY_CONTENT
