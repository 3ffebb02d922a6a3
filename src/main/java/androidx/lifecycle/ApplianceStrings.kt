/*
 * Supplies fixed sets of translated appliance fault and status labels, plus small helpers for
 * category and JSON token names, view-model creation, flag writes, string building and null checks
 * that throw ClassCastException. Every label function builds a fresh set on each call through
 * toUnmodifiableSet, so each set's strings must be distinct and non-null or that call throws. The
 * code-to-name functions differ on unknown codes: categoryName throws, while jsonTokenName returns
 * placeholder text.
 */
@file:JvmName("ApplianceStrings")

package androidx.lifecycle

import android.os.Parcelable
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2
import flags.Flag
import flags.FlagSink
import androidx.lifecycle.viewmodel.CreationExtras
import java.util.Collections
import java.util.Objects
import kotlin.reflect.KClass

// Each label set holds the English text followed by its Arabic, Spanish, French,
// Portuguese and Swahili variants.

fun otherLabels(): Set<String> {
    val AR = "\u0623\u062E\u0631\u0649"
    val ES = "Otro"
    val FR = "Autre"
    val PT = "Outro"
    val SW = "Nyingine"
    // The backing HashSet keeps no insertion order, so callers can test membership but cannot pick
    // a language by position; if two translations in one set were ever made identical, this call
    // would throw IllegalArgumentException at run time.
    return toUnmodifiableSet(arrayOf("Other", AR, ES, FR, PT, SW))
}

fun noDataStorageMessages(): Set<String> {
    val AR = "\u0647\u0630\u0627 \u0627\u0644\u062C\u0647\u0627\u0632 \u0644\u0627 \u064A\u062E\u0632\u0651\u0646 \u0628\u064A\u0627\u0646\u0627\u062A"
    val ES = "Este equipo no almacena datos"
    val FR = "Cet \u00E9quipement ne stocke pas de donn\u00E9es"
    val PT = "Este equipamento n\u00E3o armazena dados"
    val SW = "Kifaa hiki hakihifadhi data"
    return toUnmodifiableSet(arrayOf("This equipment does not store data", AR, ES, FR, PT, SW))
}

fun doorOpenMessages(): Set<String> {
    val AR = "\u062A\u0631\u0643 \u0627\u0644\u0628\u0627\u0628 \u0645\u0641\u062A\u0648\u062D\u064B\u0627"
    val ES = "Puerta abierta"
    val FR = "Porte laiss\u00E9e ouverte"
    val PT = "Porta aberta"
    val SW = "Mlango umeachwa wazi"
    return toUnmodifiableSet(arrayOf("Door left open", AR, ES, FR, PT, SW))
}

// No Portuguese variant in this set.
fun thermalLeakMessages(): Set<String> {
    val AR = "\u062A\u0633\u0631\u0651\u064F\u0628 \u062D\u0631\u0627\u0631\u064A"
    val ES = "Fuga t\u00E9rmica"
    val FR = "Fuite thermique"
    val SW = "Joto linatoka"
    // This set therefore has five elements where the other label sets have six.
    return toUnmodifiableSet(arrayOf("Thermal leak", AR, ES, FR, SW))
}

fun electronicsFailureMessages(): Set<String> {
    val AR = "\u062A\u0639\u0637\u0651\u064F\u0644 \u0625\u0644\u0643\u062A\u0631\u0648\u0646\u064A\u0627\u062A \u0627\u0644\u062B\u0644\u0627\u062C\u0629"
    val ES = "Falla de componentes electr\u00F3nicos del refrigerador"
    val FR = "\u00C9lectronique de l'unit\u00E9 de r\u00E9frig\u00E9ration d\u00E9fectueuse"
    val PT = "Falha eletr\u00F3nica do frigor\u00EDfico"
    val SW = "Vifaa vya kieletroni vya jokofu havifanyi kazi"
    return toUnmodifiableSet(arrayOf("Fridge electronics failure", AR, ES, FR, PT, SW))
}

fun compressorFailureMessages(): Set<String> {
    val AR = "\u062A\u0639\u0637\u0651\u064F\u0644 \u0627\u0644\u0636\u0627\u063A\u0637"
    val ES = "Falla del compresor"
    val FR = "Compresseur d\u00E9fectueux"
    val PT = "Avaria no compressor"
    val SW = "Kompresa haifanyi kazi"
    return toUnmodifiableSet(arrayOf("Failed compressor", AR, ES, FR, PT, SW))
}

fun thermostatFailureMessages(): Set<String> {
    val AR = "\u062A\u0639\u0637\u0651\u064F\u0644 \u0627\u0644\u062B\u0631\u0645\u0648\u0633\u062A\u0627\u062A"
    val ES = "Falla del termostato"
    val FR = "Thermostat d\u00E9fectueux"
    val PT = "Avaria no term\u00F3stato"
    val SW = "Themostati haifanyi kazi"
    return toUnmodifiableSet(arrayOf("Failed thermostat", AR, ES, FR, PT, SW))
}

fun coolingGasLeakMessages(): Set<String> {
    val AR = "\u062A\u0633\u0631\u0651\u064F\u0628 \u063A\u0627\u0632 \u0627\u0644\u062A\u0628\u0631\u064A\u062F"
    val ES = "Fuga de gas refrigerante"
    val FR = "Fuite de liquide r\u00E9frig\u00E9rant"
    val PT = "Fuga de g\u00E1s de refrigera\u00E7\u00E3o"
    val SW = "Gesi ya kupooza inatoka"
    return toUnmodifiableSet(arrayOf("Cooling gas leak", AR, ES, FR, PT, SW))
}

fun cabinetDamageMessages(): Set<String> {
    val AR = "\u062A\u0644\u0641 \u0641\u064A \u062C\u0633\u0645 \u0627\u0644\u062B\u0644\u0627\u062C\u0629"
    val ES = "Da\u00F1o f\u00EDsico en el gabinete"
    val FR = "Armoire physiquement endommag\u00E9e"
    val PT = "Danos f\u00EDsicos na caixa"
    val SW = "Kabati limeharibiwa kiasi"
    return toUnmodifiableSet(arrayOf("Physical damage to cabinet", AR, ES, FR, PT, SW))
}

fun powerOutageMessages(): Set<String> {
    val AR = "\u0627\u0646\u0642\u0637\u0627\u0639 \u0625\u0645\u062F\u0627\u062F \u0627\u0644\u0643\u0647\u0631\u0628\u0627\u0621 \u0625\u0644\u0649 \u0627\u0644\u062B\u0644\u0627\u062C\u0629"
    val ES = "El refrigerador no recibe electricidad"
    val FR = "Unit\u00E9 de r\u00E9frig\u00E9ration non aliment\u00E9e en \u00E9lectricit\u00E9"
    val PT = "Sem fornecimento de eletricidade ao frigor\u00EDfico"
    val SW = "Jokofu haina umeme"
    return toUnmodifiableSet(arrayOf("No electricity supply to fridge", AR, ES, FR, PT, SW))
}

fun badWeatherMessages(): Set<String> {
    val AR = "\u0633\u0648\u0621 \u0627\u0644\u0623\u062D\u0648\u0627\u0644 \u0627\u0644\u062C\u0648\u064A\u0629 \u0644\u0641\u062A\u0631\u0629 \u0637\u0648\u064A\u0644\u0629"
    val ES = "Mal tiempo extendido"
    val FR = "Mauvaise m\u00E9t\u00E9o prolong\u00E9e"
    val PT = "Mau tempo prolongado"
    val SW = "Hali mbaya ya hewa ya muda mrefu"
    return toUnmodifiableSet(arrayOf("Extended bad weather", AR, ES, FR, PT, SW))
}

/**
 * Valid codes are 1 to 5, for example 3 gives "Freezer"; any other value, such as 0 or 6, throws
 * NullPointerException instead of returning a default.
 */
fun categoryName(cat: Int): String = when (cat) {
    1 -> "Listed"
    2 -> "NotListed"
    3 -> "Freezer"
    4 -> "ColdRoom"
    5 -> "Transportable"
    else -> throw NullPointerException()
}

/**
 * Unknown codes such as 0 or 11 return the lowercase text "null", not a Kotlin null, while 9
 * returns "NULL" in capitals, so the two results stay distinguishable.
 */
fun jsonTokenName(token: Int): String = when (token) {
    1 -> "BEGIN_ARRAY"
    2 -> "END_ARRAY"
    3 -> "BEGIN_OBJECT"
    4 -> "END_OBJECT"
    5 -> "NAME"
    6 -> "STRING"
    7 -> "NUMBER"
    8 -> "BOOLEAN"
    9 -> "NULL"
    10 -> "END_DOCUMENT"
    else -> "null"
}

fun noUsbAdapterMessages(): Set<String> {
    val AR = "\u0644\u0627 \u0623\u0645\u0644\u0643 \u0645\u062D\u0648\u0651\u0644 USB"
    val ES = "No tengo adaptador USB"
    val FR = "Je n'ai pas d'adaptateur USB"
    val PT = "N\u00E3o tenho um adaptador USB"
    val SW = "Sina USB adapta"
    return toUnmodifiableSet(arrayOf("I don't have a USB adapter", AR, ES, FR, PT, SW))
}

// Maps the class reference to its Java class and lets the provider create the instance.
fun <T : ViewModel> getViewModel(
    provider: ViewModelProvider.Factory,
    cls: KClass<T>,
    extras: CreationExtras
): T {
    val key = cls.java
    return provider.create(key, extras)
}

/**
 * The flag is always written with the value 1, and nothing is read back from the sink.
 */
fun applyFlag(sink: FlagSink, flag: Flag) {
    sink.put(flag, 1)
}

/**
 * b and c are added as plain Int, so a total past Int.MAX_VALUE wraps to a negative number instead
 * of throwing; only the first argument passes through T_2.q.
 */
fun sumOfThree(a: Int, b: Int, c: Int): Int = T_2.q(a) + b + c

/**
 * Works like sumOfThree with a fourth addend and has the same silent overflow.
 */
fun sumOfFour(a: Int, b: Int, c: Int, d: Int): Int = T_2.q(a) + b + c + d

/**
 * For example ("id=", 42, ";") gives "id=42;", and a negative number keeps its minus sign.
 */
fun concatWithInt(prefix: String, num: Int, suffix: String): String =
    StringBuilder(prefix).append(num).append(suffix).toString()

fun concat(a: String, b: String): String = StringBuilder(a).append(b).toString()

/**
 * The caller's builder is changed in place and the returned text includes whatever it already
 * held: a builder holding "x", given 5 and ':', returns "x5:" and keeps that content afterwards.
 */
fun appendIntAndChar(sb: StringBuilder, num: Int, ch: Char): String {
    sb.append(num); sb.append(ch); return sb.toString()
}

/**
 * Makes the same in-place change as appendIntAndChar, with a string suffix.
 */
fun appendIntAndString(sb: StringBuilder, num: Int, str: String): String {
    sb.append(num); sb.append(str); return sb.toString()
}

/**
 * Unlike concatWithInt, this returns the builder itself, so the caller can keep appending.
 */
fun newStringBuilder(p: String, num: Int, s: String): StringBuilder =
    StringBuilder(p).append(num).append(s)

fun newStringBuilderOfThree(a: String, b: String, c: String): StringBuilder =
    StringBuilder(a).append(b).append(c)

// Builds an unmodifiable set; null elements and duplicates are rejected.
fun <T> toUnmodifiableSet(items: Array<out T>): Set<T> {
    // Sizing the HashSet to items.size avoids growth during the loop; its iteration order is
    // unrelated to the array order.
    val set = HashSet<T>(items.size)
    for (e in items) {
        // A null element throws NullPointerException here, before anything is added for it.
        Objects.requireNonNull(e)
        // add returns false for an element already present, so arrayOf("A", "B", "A") fails on the
        // third element with the message "duplicate element: A".
        if (!set.add(e)) {
            throw IllegalArgumentException("duplicate element: $e")
        }
    }
    // The wrapper throws UnsupportedOperationException on add and remove, and the inner set is
    // never exposed, so the returned set cannot change.
    return Collections.unmodifiableSet(set)
}

fun assertParcelableNull(v: Parcelable?) {
    // Returns normally only for null; any actual Parcelable throws ClassCastException.
    if (v != null) throw ClassCastException()
}

/**
 * Follows the same contract as assertParcelableNull for an o0_2 value.
 */
fun assertHandleNull(v: o0_2?) {
    if (v != null) throw ClassCastException()
}

/**
 * Throws for every argument, including null, so a call never returns, and the argument is never
 * examined.
 */
fun throwClassCast(any: Any?) {
    throw ClassCastException()
}

/**
 * Gives the same null-only check as above for a value of any type.
 */
fun assertNullValue(value: Any?) {
    if (value != null) throw ClassCastException()
}
