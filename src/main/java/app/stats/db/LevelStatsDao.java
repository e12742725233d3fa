package app.stats.db;

/**
 * Reads and writes level statistics. Lookups by name always return an object.
 */
public interface LevelStatsDao {
    /**
     * Inserta las estadísticas de un nivel.
     *
     * @param levelStats Estadísticas que se guardan.
     */
    void insert(final LevelStats levelStats);

    /**
     * Busca las estadísticas de un nivel por su nombre.
     *
     * @param levelName Nombre del nivel.
     * @return Estadísticas guardadas, o unas vacías si no existen.
     */
    LevelStats findByName(final String levelName);
}
