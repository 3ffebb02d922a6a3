// Stand-in for the type that app/dispatch/TextFieldValueRestorer's kind 3 takes (app.dispatch.BarChartRenderer);
// only its class is read.
package app.dispatch

class BarChartRenderer
