package converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obmero.fridgetagreader.data.RefrigeratorManufacturer

/** Reads the refrigerator catalogue (assets/refrigerators.json): a list of makers with their models. */
object RefrigeratorTypeConverters {
    @JvmStatic
    fun convertToRefrigeratorList(json: String?): List<RefrigeratorManufacturer> =
        if (json == null) emptyList()
        else Gson().fromJson(json, object : TypeToken<List<RefrigeratorManufacturer>>() {}.type)
}
