/*
 * Supplies the Random that JavaRandomSource delegates to, taken from randomHolder; a null value
 * fails the check in getRandom.
 */
package util.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomSource extends JavaRandomSource {
    public final RandomHolder randomHolder = new RandomHolder();

    @Override
    public final Random getRandom() {
        Object value = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(value, "implStorage.get()");
        return (Random) value;
    }
}
