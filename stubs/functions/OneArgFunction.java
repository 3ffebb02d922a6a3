// Stand-in for Kotlin's Function1 under the name photo/RotatedImageWriter implements.
package functions;

public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
