package app.stats;

/**
 * Calling any method except getWritableDatabase throws NullPointerException; getWritableDatabase
 * returns null, and so does the provider view.
 */
public final class StubDatabase implements a1.c_2, OpenHelperProvider {
    @Override
    public void close() {
        throw null;
    }

    @Override
    public a1.c_2 getWritableDatabase() {
        return null;
    }

    @Override
    public String getDatabaseName() {
        throw null;
    }

    @Override
    public a1.b_2 o() {
        throw null;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    public static final class StubConnection implements a1.b_2 {
        @Override
        public void close() {
            throw null;
        }
    }
}
