package app.function

/** A listener of the report chart's x and y scale, which the chart renderer calls when either changes. */
interface BinaryLambda : (Float, Float) -> Unit
