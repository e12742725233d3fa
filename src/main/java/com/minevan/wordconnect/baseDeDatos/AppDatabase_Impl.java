package com.minevan.wordconnect.baseDeDatos;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;

import app.stats.db.LevelStatsDao;
import app.stats.db.LevelStatsDaoImpl;
import app.stats.db.StatsTableMigration;

import app.stats.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the instance written inside the synchronized block in getStatsDao is seen fully
     * built by threads that read it without the lock.
     */
    public volatile LevelStatsDaoImpl _statsDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate() {
                @Override
                public final void createAllTables(final sqlite.SqliteWriter db) {
                    // IF NOT EXISTS makes a repeated call leave an existing table and its rows
                    // untouched.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `EstadisticasNivel` (`nombreNivel` TEXT NOT NULL, `juegos_completos` TEXT NOT NULL DEFAULT '', `partida_a_medias` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`nombreNivel`))");
                }

                @Override
                public final RoomOpenHelper.ValidationResult onValidateSchema(final sqlite.SqliteWriter db) {
                    // Expected columns: all three are NOT NULL TEXT; nombreNivel is primary-key
                    // position 1, and the other two are position 0 with a '' default.
                    final HashMap<String, TableInfo.Column> _columnsEstadisticasNivel = new HashMap<String, TableInfo.Column>(3);
                    _columnsEstadisticasNivel.put("nombreNivel", new TableInfo.Column("nombreNivel", "TEXT", true, 1, null, 1));
                    _columnsEstadisticasNivel.put("juegos_completos", new TableInfo.Column("juegos_completos", "TEXT", true, 0, "''", 1));
                    _columnsEstadisticasNivel.put("partida_a_medias", new TableInfo.Column("partida_a_medias", "TEXT", true, 0, "''", 1));
                    // Both sets are empty, so the expected table has no foreign keys and no
                    // user-created indices.
                    final HashSet<TableInfo.ForeignKey> _foreignKeysEstadisticasNivel = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesEstadisticasNivel = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoEstadisticasNivel = new TableInfo(_columnsEstadisticasNivel, _foreignKeysEstadisticasNivel, _indicesEstadisticasNivel);

                    // Reads the columns the table currently has
                    Cursor columnsCursor = db.query("PRAGMA table_info(`EstadisticasNivel`)");
                    Map existingColumns;
                    try {
                        // A result with no columns falls back to an empty map instead of reading rows.
                        if (columnsCursor.getColumnCount() <= 0) {
                            existingColumns = MapsKt.emptyMap();
                        } else {
                            int nameIndex = columnsCursor.getColumnIndex("name");
                            int typeIndex = columnsCursor.getColumnIndex("type");
                            int notNullIndex = columnsCursor.getColumnIndex("notnull");
                            int primaryKeyIndex = columnsCursor.getColumnIndex("pk");
                            int defaultValueIndex = columnsCursor.getColumnIndex("dflt_value");
                            Map columnsBuilder = MapsKt.createMapBuilder();
                            while (columnsCursor.moveToNext()) {
                                String name = columnsCursor.getString(nameIndex);
                                String type = columnsCursor.getString(typeIndex);
                                boolean notNull = columnsCursor.getInt(notNullIndex) != 0;
                                int primaryKeyPosition = columnsCursor.getInt(primaryKeyIndex);
                                String defaultValue = columnsCursor.getString(defaultValueIndex);
                                // The live default is read as SQLite stores its text, e.g. '' with
                                // the quotes, which is the form given for the expected columns.
                                columnsBuilder.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                            }
                            MapsKt.build(columnsBuilder);
                            existingColumns = columnsBuilder;
                        }
                    } catch (Throwable e) {
                        // The cursor is closed on failure with the error attached, then the error
                        // is rethrown; on success it is closed right after the try block.
                        CloseableKt.closeFinally(columnsCursor, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(columnsCursor, null);

                    // Reads the foreign keys the table currently has
                    Cursor foreignKeysCursor = db.query("PRAGMA foreign_key_list(`EstadisticasNivel`)");
                    Set existingForeignKeys;
                    try {
                        int idIndex = foreignKeysCursor.getColumnIndex("id");
                        int seqIndex = foreignKeysCursor.getColumnIndex("seq");
                        int tableIndex = foreignKeysCursor.getColumnIndex("table");
                        int onDeleteIndex = foreignKeysCursor.getColumnIndex("on_delete");
                        int onUpdateIndex = foreignKeysCursor.getColumnIndex("on_update");
                        int mappingIdIndex = foreignKeysCursor.getColumnIndex("id");
                        int mappingSeqIndex = foreignKeysCursor.getColumnIndex("seq");
                        int fromIndex = foreignKeysCursor.getColumnIndex("from");
                        int toIndex = foreignKeysCursor.getColumnIndex("to");
                        List mappingsBuilder = CollectionsKt.createListBuilder();
                        while (foreignKeysCursor.moveToNext()) {
                            int id = foreignKeysCursor.getInt(mappingIdIndex);
                            int seq = foreignKeysCursor.getInt(mappingSeqIndex);
                            String from = foreignKeysCursor.getString(fromIndex);
                            String to = foreignKeysCursor.getString(toIndex);
                            mappingsBuilder.add(new TableInfo.ForeignKeyWithSequence(id, seq, from, to));
                        }
                        CollectionsKt.build(mappingsBuilder);
                        Iterable sortedMappings;
                        // Zero or one pair needs no sorting; larger lists are sorted by the pairs'
                        // own compareTo so each key's columns are collected in that order.
                        if (mappingsBuilder.size() <= 1) {
                            sortedMappings = CollectionsKt.toList(mappingsBuilder);
                        } else {
                            Comparable[] mappingArray = (Comparable[]) mappingsBuilder.toArray(new Comparable[0]);
                            if (mappingArray.length > 1) {
                                Arrays.sort(mappingArray);
                            }
                            sortedMappings = Arrays.asList(mappingArray);
                        }
                        // Rewinds to before the first row so the second pass sees every row again.
                        foreignKeysCursor.moveToPosition(-1);
                        existingForeignKeys = SetsKt.createSetBuilder();
                        while (foreignKeysCursor.moveToNext()) {
                            // Only the seq 0 row of each key builds a ForeignKey, so a key with
                            // pairs a->x (seq 0) and b->y (seq 1) yields one entry with from [a,
                            // b] and to [x, y] instead of two.
                            if (foreignKeysCursor.getInt(seqIndex) != 0) {
                                continue;
                            }
                            int id = foreignKeysCursor.getInt(idIndex);
                            ArrayList fromColumns = new ArrayList<>();
                            ArrayList toColumns = new ArrayList<>();
                            ArrayList<TableInfo.ForeignKeyWithSequence> matchingMappings = new ArrayList<>();
                            // Gathers every collected pair that shares this row's key id.
                            for (Object mapping : sortedMappings) {
                                if (((TableInfo.ForeignKeyWithSequence) mapping).id == id) {
                                    matchingMappings.add((TableInfo.ForeignKeyWithSequence) mapping);
                                }
                            }
                            for (TableInfo.ForeignKeyWithSequence mapping : matchingMappings) {
                                fromColumns.add(mapping.from);
                                toColumns.add(mapping.to);
                            }
                            String table = foreignKeysCursor.getString(tableIndex);
                            String onDelete = foreignKeysCursor.getString(onDeleteIndex);
                            String onUpdate = foreignKeysCursor.getString(onUpdateIndex);
                            existingForeignKeys.add(new TableInfo.ForeignKey(table, onDelete, onUpdate, fromColumns, toColumns));
                        }
                        SetsKt.build(existingForeignKeys);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(foreignKeysCursor, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(foreignKeysCursor, null);

                    // Reads the indices the table currently has; null when they cannot be read
                    Cursor indexListCursor = db.query("PRAGMA index_list(`EstadisticasNivel`)");
                    Set existingIndices;
                    try {
                        int nameIndex = indexListCursor.getColumnIndex("name");
                        int originIndex = indexListCursor.getColumnIndex("origin");
                        int uniqueIndex = indexListCursor.getColumnIndex("unique");
                        if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                            existingIndices = null;
                        } else {
                            existingIndices = SetsKt.createSetBuilder();
                            while (indexListCursor.moveToNext()) {
                                // In SQLite's index_list, origin "c" marks an index made by CREATE
                                // INDEX; automatic indices from the PRIMARY KEY ("pk") or UNIQUE
                                // ("u") are skipped, so the primary key on nombreNivel adds
                                // nothing here.
                                if (!"c".equals(indexListCursor.getString(originIndex))) {
                                    continue;
                                }
                                String indexName = indexListCursor.getString(nameIndex);
                                boolean unique = indexListCursor.getInt(uniqueIndex) == 1;
                                Cursor indexInfoCursor = db.query("PRAGMA index_xinfo(`" + indexName + "`)");
                                TableInfo.Index index;
                                try {
                                    int seqnoIndex = indexInfoCursor.getColumnIndex("seqno");
                                    int cidIndex = indexInfoCursor.getColumnIndex("cid");
                                    int columnNameIndex = indexInfoCursor.getColumnIndex("name");
                                    int descIndex = indexInfoCursor.getColumnIndex("desc");
                                    if (seqnoIndex == -1 || cidIndex == -1 || columnNameIndex == -1
                                            || descIndex == -1) {
                                        index = null;
                                    } else {
                                        // Keyed by seqno, so column names and orders come out in
                                        // index position order whatever order the rows arrive in.
                                        TreeMap<Integer, String> columnsMap = new TreeMap<>();
                                        TreeMap<Integer, String> ordersMap = new TreeMap<>();
                                        while (indexInfoCursor.moveToNext()) {
                                            // SQLite's index_xinfo gives a negative cid for the
                                            // rowid slot or an expression, and those rows are left
                                            // out.
                                            if (indexInfoCursor.getInt(cidIndex) < 0) {
                                                continue;
                                            }
                                            int seqno = indexInfoCursor.getInt(seqnoIndex);
                                            String columnName = indexInfoCursor.getString(columnNameIndex);
                                            // A desc value above 0 means the column is stored
                                            // descending.
                                            String order = indexInfoCursor.getInt(descIndex) > 0 ? "DESC" : "ASC";
                                            columnsMap.put(seqno, columnName);
                                            ordersMap.put(seqno, order);
                                        }
                                        Collection columnValues = columnsMap.values();
                                        List columns = CollectionsKt.toList(columnValues);
                                        Collection orderValues = ordersMap.values();
                                        List orders = CollectionsKt.toList(orderValues);
                                        index = new TableInfo.Index(indexName, unique, columns, orders);
                                    }
                                } catch (Throwable e) {
                                    CloseableKt.closeFinally(indexInfoCursor, e);
                                    throw e;
                                }
                                CloseableKt.closeFinally(indexInfoCursor, null);
                                // One unreadable index makes the whole found-index set null and
                                // ends the scan early.
                                if (index == null) {
                                    existingIndices = null;
                                    break;
                                }
                                existingIndices.add(index);
                            }
                            if (existingIndices != null) {
                                SetsKt.build(existingIndices);
                            }
                        }
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(indexListCursor, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(indexListCursor, null);

                    // Found schema; the comparison below uses TableInfo.equals on both objects.
                    final TableInfo _existingEstadisticasNivel = new TableInfo(existingColumns, existingForeignKeys, existingIndices);
                    if (!_infoEstadisticasNivel.equals(_existingEstadisticasNivel)) {
                        // On mismatch the message shows both the expected and the found TableInfo,
                        // and the result is marked invalid.
                        return new RoomOpenHelper.ValidationResult("EstadisticasNivel(com.minevan.wordconnect.baseDeDatos.EstadisticasNivel).\n"
                                + " Expected:\n" + _infoEstadisticasNivel + "\n"
                                + " Found:\n" + _existingEstadisticasNivel, false);
                    }
                    return new RoomOpenHelper.ValidationResult(null, true);
                }
            }
        );
        final Context context = configuration.context;
        final String name = configuration.name;
        // Bundles context, database name and the Room helper as its callback, so the factory can
        // build the real SQLite helper from them.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The stats DAO is listed with an empty list because it needs no type converters.
        final Map<Class<?>, List<Class<?>>> map = new HashMap<Class<?>, List<Class<?>>>();
        map.put(LevelStatsDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are given, so the tracker watches only EstadisticasNivel.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EstadisticasNivel");
    }

    @Override
    public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
        // Always returns the one StatsTableMigration; the autoMigrationSpecs argument is not read.
        return Arrays.<migration.VersionMigration>asList(new StatsTableMigration());
    }

    @Override
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        // Returns a new, empty set each call, so no auto-migration spec class is required.
        final Set<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final LevelStatsDao getStatsDao() {
        // Fast path without locking once the DAO exists; the check is repeated inside synchronized
        // so two threads making the first call build only one LevelStatsDaoImpl.
        if (_statsDao != null) {
            return _statsDao;
        } else {
            synchronized(this) {
                if(_statsDao == null) {
                    _statsDao = new LevelStatsDaoImpl(this);
                }
                return _statsDao;
            }
        }
    }
}
