// Stands in for Kotlin's thread-local Random holder: each thread gets its own java.util.Random.
package util.random;

import java.util.Random;

public final class RandomHolder extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
