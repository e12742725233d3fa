package app.stats;

/**
 * Exposes the writable a1.c_2 handle to callers.
 */
public interface OpenHelperProvider {
    a1.c_2 getWritableDatabase();
}
