// Stand-in for Navigation's NavDeepLink argument parsing under another name (navigation.DeepLinkPattern): the
// {argument} names in a deep link's path, in each query parameter and in its fragment.
package navigation

class DeepLinkPattern(val uriPattern: String) {
    class QueryParam(val argumentNames: List<String>)

    val pathArguments: List<String> = names(uriPattern.substringBefore('?').substringBefore('#'))

    val queryArguments: Lazy<Map<String, QueryParam>> = lazy {
        uriPattern.substringAfter('?', "").substringBefore('#').split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to QueryParam(names(it.substringAfter('=', ""))) }
    }

    val fragmentArguments: Lazy<List<String>> = lazy { names(uriPattern.substringAfter('#', "")) }

    private fun names(part: String): List<String> =
        Regex("\\{(.+?)\\}").findAll(part).map { it.groupValues[1] }.toList()
}
