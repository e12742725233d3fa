// Stands in for Room's TableInfo: a table's columns, foreign keys and indices, compared by the schema check.
package y0;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class a_2 {
    public final Map<String, a_3> columns;
    public final Set<b_2> foreignKeys;
    /** Null when the indices could not be read. */
    public final Set<d> indices;

    public a_2(Map<String, a_3> columns, Set<b_2> foreignKeys, Set<d> indices) {
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Indices count only when both sides could read them. */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof a_2)) return false;
        a_2 that = (a_2) obj;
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
    public static final class a_3 {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public a_3(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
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
            if (!(obj instanceof a_3)) return false;
            a_3 that = (a_3) obj;
            a_3 entity = createdFrom == 1 ? this : that;
            a_3 other = entity == this ? that : this;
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

    public static final class b_2 {
        public final String table;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> fromColumns;
        public final List<String> toColumns;

        public b_2(String table, String onDelete, String onUpdate, List<String> fromColumns, List<String> toColumns) {
            this.table = table;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.fromColumns = fromColumns;
            this.toColumns = toColumns;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof b_2)) return false;
            b_2 that = (b_2) obj;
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

    /** One column pair of a foreign key: b id, c seq, d_3 from, e to; ordered by id, then seq. */
    public static final class c_2 implements Comparable<c_2> {
        public final int b;
        public final int c;
        public final String d_3;
        public final String e;

        public c_2(int b, int c, String d_3, String e) {
            this.b = b;
            this.c = c;
            this.d_3 = d_3;
            this.e = e;
        }

        @Override
        public int compareTo(c_2 that) {
            return b != that.b ? Integer.compare(b, that.b) : Integer.compare(c, that.c);
        }
    }

    public static final class d {
        public final String name;
        public final boolean unique;
        public final List<String> columns;
        public final List<String> orders;

        public d(String name, boolean unique, List<String> columns, List<String> orders) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
            this.orders = orders;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof d)) return false;
            d that = (d) obj;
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
