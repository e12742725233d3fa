/*
 * Holds one level's stored statistics as three strings with value equality over all three. The
 * level name is fixed at construction, while the completed and unfinished game values are public
 * and can be reassigned afterwards.
 */
package app.stats.db;

import java.util.Objects;

public final class LevelStats {
    /** Nombre del nivel. */
    public final String levelName;
    /** Juegos completos. */
    public String completedGames;
    /** Contiene una partida a medias. */
    public String unfinishedGames;

    @Override
    public String toString() {
        // Labels use the Spanish column-style names, e.g. name "A", completed "3" and unfinished
        // "" print as EstadisticasNivel(nombreNivel=A, juegosCompletos=3, partidaAMedias=).
        return "EstadisticasNivel(nombreNivel=" + levelName + ", juegosCompletos=" + completedGames + ", partidaAMedias=" + unfinishedGames + ')';
    }

    /**
     * Stores the arguments as given, nulls included, without any check.
     */
    public LevelStats(final String levelName, final String completedGames, final String unfinishedGames) {
        this.levelName = levelName;
        this.completedGames = completedGames;
        this.unfinishedGames = unfinishedGames;
    }

    @Override
    public boolean equals(final Object obj) {
        var thisX = this;
        // The same reference matches at once; otherwise obj must be a LevelStats (null fails
        // instanceof) and each field must match through Objects.equals, so two null fields count
        // as equal.
        if (thisX == obj) return true;
        if (!(obj instanceof LevelStats)) return false;
        var that = (LevelStats) obj;
        if (!Objects.equals(thisX.levelName, that.levelName)) return false;
        if (!Objects.equals(thisX.completedGames, that.completedGames)) return false;
        if (!Objects.equals(thisX.unfinishedGames, that.unfinishedGames)) return false;
        return true;
    }

    /**
     * Combines the three field hashes with 31, as (name*31 + completed)*31 + unfinished; a null
     * field hashes to 0, as equals compares nulls safely.
     */
    @Override
    public int hashCode() {
        int i = Objects.hashCode(this.levelName);
        int result = (i * 31) + Objects.hashCode(this.completedGames);
        int result1 = (result * 31) + Objects.hashCode(this.unfinishedGames);
        return result1;
    }
}
