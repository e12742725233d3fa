package app.stats;

/**
 * Implements a1.b_2 and declares no members of its own.
 */
public final class EmptyConnection implements a1.b_2 {
}
