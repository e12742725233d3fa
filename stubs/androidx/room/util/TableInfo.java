// Stands in for Room's TableInfo: a table's columns, foreign keys and indices, compared by the schema check.
package androidx.room.util;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds no table name, so equality never compares names, unlike Room's TableInfo, whose equals and
 * hashCode include the name.
 */
public final class TableInfo {
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    /** Null when the indices could not be read. */
    public final Set<Index> indices;

    public TableInfo(Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Indices count only when both sides could read them. */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TableInfo)) return false;
        TableInfo that = (TableInfo) obj;
        return columns.equals(that.columns) && foreignKeys.equals(that.foreignKeys)
                && (indices == null || that.indices == null || indices.equals(that.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{columns=" + columns.values() + ", foreignKeys=" + foreignKeys + ", indices=" + indices + '}';
    }

    /** createdFrom: 1 for the entity's expectation, 2 for what the file holds. */
    public static final class Column {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type == null ? "" : type.toUpperCase(Locale.US);
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        /** A default is compared only when the entity's side declares one. */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Column)) return false;
            Column that = (Column) obj;
            Column entity = createdFrom == 1 ? this : that;
            Column other = entity == this ? that : this;
            // Compares the upper-cased declared type; Room compares the type affinity derived from
            // it, so INT and INTEGER match there but not here.
            return name.equals(that.name) && type.equals(that.type) && notNull == that.notNull
                    && primaryKeyPosition == that.primaryKeyPosition
                    && (entity.defaultValue == null || entity.defaultValue.equals(other.defaultValue));
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, type, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    public static final class ForeignKey {
        public final String table;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> fromColumns;
        public final List<String> toColumns;

        public ForeignKey(String table, String onDelete, String onUpdate, List<String> fromColumns, List<String> toColumns) {
            this.table = table;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.fromColumns = fromColumns;
            this.toColumns = toColumns;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ForeignKey)) return false;
            ForeignKey that = (ForeignKey) obj;
            return table.equals(that.table) && onDelete.equals(that.onDelete) && onUpdate.equals(that.onUpdate)
                    && fromColumns.equals(that.fromColumns) && toColumns.equals(that.toColumns);
        }

        @Override
        public int hashCode() {
            return Objects.hash(table, onDelete, onUpdate, fromColumns, toColumns);
        }

        @Override
        public String toString() {
            return "ForeignKey{table='" + table + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                    + "', columnNames=" + fromColumns + ", referenceColumnNames=" + toColumns + '}';
        }
    }

    /** One column pair of a foreign key; ordered by id, then sequence. */
    public static final class ForeignKeyWithSequence implements Comparable<ForeignKeyWithSequence> {
        public final int id;
        public final int sequence;
        public final String from;
        public final String to;

        public ForeignKeyWithSequence(int id, int sequence, String from, String to) {
            this.id = id;
            this.sequence = sequence;
            this.from = from;
            this.to = to;
        }

        @Override
        public int compareTo(ForeignKeyWithSequence that) {
            return id != that.id ? Integer.compare(id, that.id) : Integer.compare(sequence, that.sequence);
        }
    }

    public static final class Index {
        public final String name;
        public final boolean unique;
        public final List<String> columns;
        public final List<String> orders;

        public Index(String name, boolean unique, List<String> columns, List<String> orders) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
            this.orders = orders;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Index)) return false;
            Index that = (Index) obj;
            // Names must match exactly here; Room treats any two names that carry its generated
            // index_ prefix as equal.
            return name.equals(that.name) && unique == that.unique && columns.equals(that.columns) && orders.equals(that.orders);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns, orders);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + '}';
        }
    }
}
