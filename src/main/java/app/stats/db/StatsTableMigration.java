package app.stats.db;

import migration.VersionMigration;
import sqlite.SqliteWriter;

/**
 * Migración que recrea la tabla de estadísticas de nivel dentro del esquema actual.
 */
public final class StatsTableMigration extends VersionMigration {
    /** {@inheritDoc}
     * @param target BD donde se recrea la tabla.
     */
    @Override
    public void migrate(SqliteWriter target) {
        // Rebuilds the table through a temporary copy. Existing rows keep name and completed
        // games, while partida_a_medias starts at its '' default.
        target.execSQL("CREATE TABLE IF NOT EXISTS `_new_EstadisticasNivel` (`nombreNivel` TEXT NOT NULL, `juegos_completos` TEXT NOT NULL DEFAULT '', `partida_a_medias` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`nombreNivel`))");
        target.execSQL("INSERT INTO `_new_EstadisticasNivel` (`nombreNivel`,`juegos_completos`) SELECT `nombreNivel`,`juegos_completos` FROM `EstadisticasNivel`");
        // Drop and rename run only after the copy, so existing rows survive.
        target.execSQL("DROP TABLE `EstadisticasNivel`");
        target.execSQL("ALTER TABLE `_new_EstadisticasNivel` RENAME TO `EstadisticasNivel`");
    }
}
