/*
 * Turns a stored string into a refrigerator list through the shared converter.
 */
package app.reports

import converters.RefrigeratorTypeConverters

object RefrigeratorListConverter : ((String?) -> Any?) {
    override fun invoke(p: String?): Any? = RefrigeratorTypeConverters.convertToRefrigeratorList(p)
}
