// Stands in for Room's Migration: one schema step; its versions come from its place in the configuration.
package migration;

import sqlite.SqliteWriter;

/**
 * Holds no versions, unlike Room's Migration, which takes both in its constructor.
 */
public abstract class VersionMigration {
    public abstract void migrate(SqliteWriter db);
}
