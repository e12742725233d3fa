package com.minevan.wordconnect.baseDeDatos;

import app.stats.db.LevelStatsDao;

/**
 * Database type that exposes the level-stats DAO.
 */
public abstract class AppDatabase extends w0.n_2 {
    public abstract LevelStatsDao getStatsDao();
}
