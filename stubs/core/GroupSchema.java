// Stand-in for a library interface whose one called member hands back the implementing object.
package core;

public interface GroupSchema {
    Object getSelf();
}
