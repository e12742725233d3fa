package util.random;

import java.util.Random;

/**
 * Random source delegating to a java.util.Random.
 */
public abstract class JavaRandomSource extends RandomSource {
    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextIntUntil(int until) {
        // Returns a value in [0, until). until must be positive, or java.util.Random throws
        // IllegalArgumentException.
        return getRandom().nextInt(until);
    }

    /**
     * Provide the Java Random for this instance
     */
    public abstract Random getRandom();
}
