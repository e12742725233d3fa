/*
 * Abstract database type that only adds the level statistics DAO accessor.
 */
package com.minevan.wordconnect.baseDeDatos;

import app.stats.db.LevelStatsDao;

public abstract class AppDatabase extends app.stats.BaseDatabase {
    public abstract LevelStatsDao getStatsDao();
}
