// Stand-in for Glide's MultiClassKey under its shrunk name (K2.k_2): the real key of up to three classes.
package K2;

import com.bumptech.glide.util.MultiClassKey;

public class k_2 extends MultiClassKey {
    public k_2(Class<?> first, Class<?> second, Class<?> third) {
        super(first, second, third);
    }
}
