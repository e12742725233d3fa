// Stands in for Kotlin's platform implementations: the default random source of this JVM.
package platform;

import util.random.RandomSource;
import util.random.ThreadLocalRandomSource;

public class PlatformSupport {
    public static final PlatformSupport instance = new PlatformSupport();

    public RandomSource defaultRandom() {
        return new ThreadLocalRandomSource();
    }
}
