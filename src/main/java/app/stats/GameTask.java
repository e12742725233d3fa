/*
 * Runs one of several jobs chosen by type, reading its three untyped inputs by casting them to the
 * types that job expects. With type 0 or 1 it null-checks a connection, a query and a binder, then
 * reads the query's SQL. The default job loads the current level's statistics row into the Juego.
 * It then either resumes the saved unfinished game or generates a fresh path whose endpoints avoid
 * already completed pairs. It builds a '?' pattern one character per letter and posts a
 * LevelSetupTask to the UI thread with the shared references.
 */
package app.stats;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.minevan.wordconnect.Juego;
import com.minevan.wordconnect.baseDeDatos.AppDatabase;

import app.game.LevelSetupTask;
import app.game.WordDictionary;
import app.stats.db.LevelStats;
import app.stats.db.LevelStatsDao;
import app.ui.PathGenerator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The meaning of owner, argument and extra depends on type. With 0 or 1 they are EmptyConnection,
 * SupportSQLiteQuery and ProgramBinder. Any other value expects a Juego, an ObjectRef holding
 * the path list, and a WordDictionary.
 */
public final class GameTask implements Runnable {
    /**
     * Selects the branch of run; any value other than 0 or 1 takes the default branch.
     */
    public final int type;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    /**
     * The type comes last in the parameter list, after the three values it determines the meaning
     * of.
     */
    public GameTask(Object owner, Object argument, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                EmptyConnection connection = (EmptyConnection) this.owner;
                SupportSQLiteQuery query = (SupportSQLiteQuery) this.argument;
                ProgramBinder queryInterceptorProgram = (ProgramBinder) this.extra;
                Intrinsics.checkNotNullParameter(connection, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(queryInterceptorProgram, "$queryInterceptorProgram");
                connection.getClass();
                query.getSql();
                throw null;
            }
            case 1: {
                EmptyConnection connection = (EmptyConnection) this.owner;
                SupportSQLiteQuery query = (SupportSQLiteQuery) this.argument;
                ProgramBinder queryInterceptorProgram = (ProgramBinder) this.extra;
                Intrinsics.checkNotNullParameter(connection, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(queryInterceptorProgram, "$queryInterceptorProgram");
                connection.getClass();
                query.getSql();
                throw null;
            }
            default: {
                Juego game = (Juego) this.owner;
                Ref.ObjectRef intentos = (Ref.ObjectRef) this.argument;
                WordDictionary dic = (WordDictionary) this.extra;
                int i = Juego.VALORPORDEFECTO;
                Intrinsics.checkNotNullParameter(game, "this$0");
                Intrinsics.checkNotNullParameter(intentos, "$camino");
                Intrinsics.checkNotNullParameter(dic, "$dic");
                // An unset database aborts the job with an uninitialized-property exception naming
                // "db" before anything is read.
                AppDatabase appDatabase = game.database;
                if (appDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                } else {
                    LevelStatsDao statsDao = appDatabase.getStatsDao();
                    String levelName = game.nombreNivel;
                    Intrinsics.checkNotNull(levelName);
                    LevelStats findByName = statsDao.findByName(levelName);
                    // Rejects a null lookup result, so the level must already have a statistics
                    // row when this runs.
                    Intrinsics.checkNotNullParameter(findByName, "<set-?>");
                    game.estadisticasEscenario = findByName;
                    LevelStats statistics = game.getStatistics();
                    // Splitting an empty string would give a one-element list holding "", so the
                    // empty case is mapped to an empty list to avoid treating it as a saved game.
                    boolean noUnfinished = statistics.unfinishedGames.length() == 0;
                    List unfinished = noUnfinished ? EmptyList.INSTANCE : StringsKt.split(statistics.unfinishedGames, new String[]{";"}, false, 0);
                    // No unfinished game: generate a new path
                    if (unfinished.isEmpty()) {
                        // Completed entries are endpoint pairs joined by a comma, so a path [A, B,
                        // C] is matched against "A,C" and also the reversed "C,A".
                        List completed = StringsKt.split(game.getStatistics().completedGames, new String[]{";"}, false, 0);
                        Object level = game.nombreNivel;
                        Intrinsics.checkNotNull(level);
                        intentos.element = PathGenerator.generate(game, (String) level);
                        // Regenerate up to 10 times while the path's endpoints form an already completed pair
                        for (int attempt = 0; attempt < 10; attempt = attempt + 1) {
                            // Both get(0) and last need a non-empty path; last throws
                            // NoSuchElementException on an empty list.
                            if (completed.contains(((List) intentos.element).get(0) + "," + CollectionsKt.last((List) intentos.element)) || completed.contains(CollectionsKt.last((List) intentos.element) + "," + ((List) intentos.element).get(0))) {
                                Object nextLevel = game.nombreNivel;
                                Intrinsics.checkNotNull(nextLevel);
                                intentos.element = PathGenerator.generate(game, (String) nextLevel);
                            }else{
                                break;
                            }
                        }
                    }else{
                        // Resume the unfinished game from its first and last saved entries
                        if (unfinished.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        // Only the first and last saved entries are kept, so "X;Y;Z" resumes as
                        // [X, Z], and a single entry "X" gives [X, X].
                        String[] elements = new String[]{(String) unfinished.get(0), (String) CollectionsKt.last(unfinished)};
                        Object endpoints = Arrays.asList(elements);
                        Intrinsics.checkNotNullExpressionValue(endpoints, "asList(this)");
                        // The list from Arrays.asList has a fixed size, so the path it stores here
                        // cannot be added to or shortened.
                        intentos.element = endpoints;
                    }
                    // One '?' per letter of the word
                    Ref.ObjectRef pattern = new Ref.ObjectRef();
                    pattern.element = "";
                    // For a word length of 4 the loop yields "????"; a length of zero or less
                    // leaves the pattern empty.
                    int wordLength = game.wordLength;
                    for (int j = 0; j < wordLength; j++) {
                        pattern.element = ((String) pattern.element) + "?";
                    }
                    // The unfinished list is passed as is, so on a new path it is empty and on a
                    // resume it holds the saved entries.
                    game.runOnUiThread(new LevelSetupTask(game, unfinished, intentos, pattern, dic));
                    return;
                }
            }
        }
    }
}
