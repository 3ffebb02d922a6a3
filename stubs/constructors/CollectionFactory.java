// Stand-in for Gson's ObjectConstructor under another name.
package constructors;

public interface CollectionFactory {
    Object createEnumSet();
}
