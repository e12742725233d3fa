/*
 * Robolectric tests of the stats database made by DatabaseBuilder, with every DAO call run on one
 * worker thread as the game does. They cover a write-then-read round trip, upgrading a version 1
 * file, refusing a version 2 file whose table has the wrong shape, and refusing a call on the main
 * thread. setUp gives each test a fresh, unopened database and its file path.
 */
package app.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.minevan.wordconnect.baseDeDatos.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.stats.db.LevelStats;
import base.DatabaseBuilder;
import tasks.DbWriteTask;

@RunWith(RobolectricTestRunner.class)
public class StatsDatabaseTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private AppDatabase db;
    private File file;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        db = new DatabaseBuilder(context).build();
        // Only the path is computed, not the file, so tests can check whether a call has opened
        // it.
        file = context.getDatabasePath(db.getOpenHelper().getDatabaseName());
    }

    @After
    public void tearDown() throws Exception {
        // The database is closed on the worker, the same thread that opened it, before the
        // executor shuts down.
        offMain(() -> { db.getOpenHelper().close(); return null; });
        worker.shutdown();
    }

    // The game's way: database calls on a worker thread, the UI thread waits.
    private <T> T offMain(Callable<T> call) throws Exception {
        // get blocks until the call ends and wraps anything it throws in ExecutionException, which
        // tableOfWrongShapeIsRefused unwraps.
        return worker.submit(call).get();
    }

    /** A file as an older version left it, made without the app's code. */
    private void writeFile(int version, String createTable) {
        // The file is written before any DAO call, so the open helper finds an existing file to
        // upgrade or check instead of creating one.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL(createTable);
        old.execSQL("INSERT INTO EstadisticasNivel (nombreNivel, juegos_completos) VALUES (?, ?)", new Object[]{"connections_4_2", "casa,cosa;"});
        // The stored version picks the open helper's path: below the builder's 2 it upgrades, and
        // at 2 it only checks the schema.
        old.setVersion(version);
        old.close();
    }

    @Test
    public void statsRoundTripThroughTheDao() throws Exception {
        // Nothing has called the DAO yet, so the file must not exist.
        assertFalse("build() opened the file on the UI thread", file.exists());
        LevelStats stats = new LevelStats("connections_5_3", "perro,parra;", "");
        offMain(() -> { new DbWriteTask(db, 3, stats).run(); return null; });
        stats.unfinishedGames = "perro;parra";
        // The second write of the same name must replace the first, since the read below expects
        // the changed unfinishedGames.
        offMain(() -> { new DbWriteTask(db, 3, stats).run(); return null; });

        assertEquals(stats, offMain(() -> db.getStatsDao().findByName("connections_5_3")));
        // A level never written reads back as stats with empty games rather than null.
        assertEquals(new LevelStats("connections_6_2", "", ""), offMain(() -> db.getStatsDao().findByName("connections_6_2")));
        // Stats with unset games hash like equal ones, as equals compares them.
        assertEquals(1, new HashSet<>(List.of(new LevelStats("connections_6_2", null, null),
                new LevelStats("connections_6_2", null, null))).size());
    }

    @Test
    public void versionOneFileIsUpgraded() throws Exception {
        writeFile(1, "CREATE TABLE EstadisticasNivel (nombreNivel TEXT NOT NULL, juegos_completos TEXT NOT NULL DEFAULT '', PRIMARY KEY(nombreNivel))");

        // The version 1 table has only two columns; after the upgrade the row reads back with an
        // empty third field.
        assertEquals(new LevelStats("connections_4_2", "casa,cosa;", ""), offMain(() -> db.getStatsDao().findByName("connections_4_2")));
    }

    @Test
    public void tableOfWrongShapeIsRefused() {
        // Version 2 matches the builder, so no upgrade runs and the schema check fails on this
        // table. The check's message must name partida_a_medias, which this table lacks.
        writeFile(2, "CREATE TABLE EstadisticasNivel (nombreNivel TEXT NOT NULL, juegos_completos INTEGER, PRIMARY KEY(nombreNivel))");

        ExecutionException e = assertThrows(ExecutionException.class, () -> offMain(() -> db.getStatsDao().findByName("connections_4_2")));
        assertTrue(e.getCause() instanceof IllegalStateException);
        assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("partida_a_medias"));
    }

    @Test
    public void mainThreadCallIsRefused() {
        // The insert is refused before any file is opened.
        assertThrows(IllegalStateException.class, () -> db.getStatsDao().insert(new LevelStats("connections_4_2", "", "")));
        assertFalse(file.exists());
    }
}
