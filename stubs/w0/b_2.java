// Stands in for Room's DatabaseConfiguration: where the database lives, how it opens, its version and migrations.
package w0;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import migration.VersionMigration;

public final class b_2 {
    public final Context a;
    /** File name, under the context's database folder. */
    public final String b;
    public final a1.c_2.c_3 c;
    public final int version;
    /** In order: migration i upgrades version i + 1 to i + 2. */
    public final List<VersionMigration> migrations = new ArrayList<>();

    public b_2(Context a, String b, a1.c_2.c_3 c, int version) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.version = version;
    }
}
