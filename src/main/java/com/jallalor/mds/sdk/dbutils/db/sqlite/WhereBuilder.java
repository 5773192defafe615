/*
 * Collects the condition text in one buffer and the bound values in a parallel list, so each '?'
 * lines up in order with getArgs as long as expr text adds no placeholders. Each clause is written
 * with a leading space, which toString trims off. The first clause gets no joiner; later and/or
 * calls put AND or OR in front, and nested builders are wrapped in parentheses with their values
 * appended in order.
 */
package com.jallalor.mds.sdk.dbutils.db.sqlite;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds the condition of a WHERE clause. Values become '?' placeholders and are kept in order
 * for binding; expr() appends its text as given.
 */
public class WhereBuilder {

    private final StringBuilder where = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    private WhereBuilder() {
    }

    public static WhereBuilder b() {
        return new WhereBuilder();
    }

    public static WhereBuilder b(String columnName, String op, Object value) {
        return new WhereBuilder().append(null, columnName, op, value);
    }

    public WhereBuilder and(String columnName, String op, Object value) {
        return append(where.length() == 0 ? null : "AND", columnName, op, value);
    }

    public WhereBuilder and(WhereBuilder where) {
        return group(this.where.length() == 0 ? null : "AND", where);
    }

    public WhereBuilder or(String columnName, String op, Object value) {
        return append(where.length() == 0 ? null : "OR", columnName, op, value);
    }

    public WhereBuilder or(WhereBuilder where) {
        return group(this.where.length() == 0 ? null : "OR", where);
    }

    /**
     * No joiner is added, so the text must carry its own AND or OR when other clauses come before
     * it.
     */
    public WhereBuilder expr(String expr) {
        where.append(' ').append(expr);
        return this;
    }

    /** The values bound to the placeholders, in order. */
    public Object[] getArgs() {
        return args.toArray();
    }

    @Override
    public String toString() {
        // Trimming removes the space every clause starts with; e.g. b("age", ">", 3) gives "age" >
        // ? with args [3].
        return where.toString().trim();
    }

    private WhereBuilder group(String joiner, WhereBuilder sub) {
        if (joiner != null) where.append(' ').append(joiner);
        where.append(" (").append(sub.toString()).append(')');
        // The sub-builder's values follow this builder's existing ones, matching where its
        // placeholders sit in the text.
        args.addAll(sub.args);
        return this;
    }

    private WhereBuilder append(String joiner, String columnName, String op, Object value) {
        if (joiner != null) where.append(' ').append(joiner);
        where.append(" \"").append(columnName).append("\" ");
        // The operator is matched case-insensitively but written into the SQL as the caller gave
        // it.
        String upper = op.trim().toUpperCase();
        // A null value binds nothing: = and IS become IS NULL, and != and IS NOT become IS NOT
        // NULL.
        if (value == null) {
            if ("=".equals(upper) || "==".equals(upper) || "IS".equals(upper)) {
                where.append("IS NULL");
            } else if ("!=".equals(upper) || "<>".equals(upper) || "IS NOT".equals(upper)) {
                where.append("IS NOT NULL");
            } else {
                where.append(op).append(" NULL");
            }
            return this;
        }
        if ("IN".equals(upper) || "NOT IN".equals(upper)) {
            // e.g. IN with the list [1, 2] writes IN (?,?) and adds both values as args.
            List<Object> items = items(value);
            where.append(op).append(" (");
            for (int i = 0; i < items.size(); i++) {
                where.append(i == 0 ? "?" : ",?");
                args.add(items.get(i));
            }
            where.append(')');
        } else if ("BETWEEN".equals(upper) || "NOT BETWEEN".equals(upper)) {
            List<Object> items = items(value);
            // BETWEEN needs exactly two items, such as the array {1, 10}; any other count throws
            // IllegalArgumentException.
            if (items.size() != 2) {
                throw new IllegalArgumentException("value of " + op + " must hold two items");
            }
            where.append(op).append(" ? AND ?");
            args.addAll(items);
        } else {
            where.append(op).append(" ?");
            args.add(value);
        }
        return this;
    }

    private static List<Object> items(Object value) {
        List<Object> items = new ArrayList<>();
        if (value instanceof Collection) {
            items.addAll((Collection<?>) value);
        } else if (value.getClass().isArray()) {
            // Arrays are read through java.lang.reflect.Array, so primitive arrays such as int[]
            // work too; a plain value becomes a one-item list.
            for (int i = 0; i < Array.getLength(value); i++) items.add(Array.get(value, i));
        } else {
            items.add(value);
        }
        return items;
    }
}
