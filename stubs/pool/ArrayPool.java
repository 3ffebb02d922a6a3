// Stand-in for Glide's ArrayPool under another name: arrays handed back with put are handed out again
// by get when large enough.
package pool;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class ArrayPool {
    private final List<Object> free = new ArrayList<>();

    public synchronized Object get(int size, Class<?> arrayClass) {
        for (Object array : free) {
            if (array.getClass() == arrayClass && Array.getLength(array) >= size) {
                free.remove(array);
                return array;
            }
        }
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    public synchronized void put(Object array) {
        free.add(array);
    }
}
