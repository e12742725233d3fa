package util.random;

import java.io.Serializable;

import platform.PlatformSupport;

/**
 * Base class for random number generators.
 */
public abstract class RandomSource {
    /**
     * Supplied by the platform layer. DefaultRandom forwards every call here.
     */
    public static final RandomSource defaultImpl = PlatformSupport.instance.defaultRandom();
    /**
     * Static fields initialize in textual order, so defaultImpl is already set when this instance
     * is created.
     */
    public static final DefaultRandom defaultRandom = new RandomSource.DefaultRandom();

    /** Returns the next random int value. */
    public abstract int nextInt2();

    /** Returns a random int value below the given bound. */
    public abstract int nextIntUntil(int until);

    /**
     * Holds no state of its own; serializing it carries nothing, and all draws come from
     * defaultImpl.
     */
    public static final class DefaultRandom extends RandomSource implements Serializable {

        // our default implementation is stateless, no need to serialize anything

        @Override
        public final int nextInt2() {
            return RandomSource.defaultImpl.nextInt2();
        }

        @Override
        public final int nextIntUntil(int until) {
            return RandomSource.defaultImpl.nextIntUntil(until);
        }

    }

}
