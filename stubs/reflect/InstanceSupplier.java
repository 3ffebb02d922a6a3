// Stand-in for Gson's ObjectConstructor under another name (reflect.InstanceSupplier).
package reflect;

public interface InstanceSupplier {
    Object throwJsonError();
}
