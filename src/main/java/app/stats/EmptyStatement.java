package app.stats;

/**
 * Implements a1.f_2 and declares no members of its own.
 */
public final class EmptyStatement implements a1.f_2 {
}
