package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stand-in for the vendor diagnostic cloud (see CloudServer): writes the SQLite databases of the vehicle data
 * packages it serves (the SDK opens them with its ORM) in the SQLite file format, from a table spec:
 * {"tables": [{"name": …, "columns": ["id INTEGER PRIMARY KEY", "english TEXT", …], "rows": [[…], …]}]}.
 * Pages of 4 KiB, one table b-tree each (leaf pages under interior pages as needed), no indexes, UTF-8 text;
 * a row must fit in a page.
 */
final class SqliteFile {

    private static final int PAGE = 4096;
    /**
     * SQLite treats a column declared with more after its key, such as "id INTEGER PRIMARY KEY NOT
     * NULL", as an alias of the rowid too. This pattern matches only the bare form. Such a column
     * is stored here as an ordinary value, and the rowid comes from the row's position, counting
     * 1, 2, and so on.
     */
    private static final Pattern ROWID_ALIAS = Pattern.compile("(?i)\\s*\\w+\\s+INTEGER\\s+PRIMARY\\s+KEY\\s*");

    private final List<byte[]> pages = new ArrayList<>();

    static byte[] build(JsonObject spec) {
        return new SqliteFile().write(spec.getAsJsonArray("tables"));
    }

    private byte[] write(JsonArray tables) {
        pages.add(null); // page 1: the schema, written last
        List<byte[]> master = new ArrayList<>();
        long rowid = 0;
        for (JsonElement t : tables) {
            JsonObject table = t.getAsJsonObject();
            JsonArray columns = table.getAsJsonArray("columns");
            int alias = -1;
            StringBuilder sql = new StringBuilder("CREATE TABLE " + table.get("name").getAsString() + " (");
            for (int i = 0; i < columns.size(); i++) {
                String c = columns.get(i).getAsString();
                if (ROWID_ALIAS.matcher(c).matches()) alias = i;
                sql.append(i == 0 ? "" : ", ").append(c);
            }
            sql.append(')');
            java.util.TreeMap<Long, byte[]> cells = new java.util.TreeMap<>();
            long n = 0;
            for (JsonElement r : table.getAsJsonArray("rows")) {
                JsonArray row = r.getAsJsonArray();
                Object[] values = new Object[columns.size()];
                long id = ++n;
                for (int i = 0; i < values.length; i++) {
                    JsonElement v = i < row.size() ? row.get(i) : null;
                    if (i == alias) {
                        if (v != null && !v.isJsonNull()) id = v.getAsLong();
                        continue;
                    }
                    values[i] = value(v);
                }
                cells.put(id, leafCell(id, record(values)));
            }
            int root = tree(new ArrayList<>(cells.values()));
            master.add(leafCell(++rowid, record(new Object[]{"table", table.get("name").getAsString(),
                    table.get("name").getAsString(), (long) root, sql.toString()})));
        }
        byte[] first = new byte[PAGE];
        header(first);
        // SQLite lets the schema table grow into a b-tree over more pages once it outgrows page 1.
        // This stub keeps it on page 1 and throws instead, so every table's schema row must fit in
        // 4096 bytes, less the 100-byte file header and the 8-byte page header.
        if (!fill(first, 100, master, 0x0D)) throw new IllegalStateException("schema does not fit in page 1");
        pages.set(0, first);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : pages) out.write(p, 0, PAGE);
        byte[] file = out.toByteArray();
        ByteBuffer.wrap(file, 28, 4).putInt(pages.size());
        return file;
    }

    private static Object value(JsonElement v) {
        if (v == null || v.isJsonNull()) return null;
        if (v.getAsJsonPrimitive().isBoolean()) return v.getAsBoolean() ? 1L : 0L;
        if (v.getAsJsonPrimitive().isNumber()) {
            double d = v.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 9e15 ? (Object) v.getAsLong() : (Object) d;
        }
        return v.getAsString();
    }

    /** Lays cells out in leaf pages, then interior pages above them; gives the root page number. */
    private int tree(List<byte[]> cells) {
        List<byte[]> pointers = new ArrayList<>();
        int i = 0;
        do {
            byte[] page = new byte[PAGE];
            int start = i;
            while (i < cells.size() && fits(8, cells.subList(start, i + 1))) i++;
            if (i == start && i < cells.size()) throw new IllegalStateException("row too large for a page");
            fill(page, 0, cells.subList(start, i), 0x0D);
            pages.add(page);
            pointers.add(interiorCell(pages.size(), i == 0 ? 0 : lastKey(cells.get(i - 1), false)));
        } while (i < cells.size());
        return pointers.size() == 1 ? pages.size() : interiorTree(pointers);
    }

    /** Interior pages: all but the last pointer are cells, the last is the page's right-most child. */
    private int interiorTree(List<byte[]> pointers) {
        List<byte[]> level = new ArrayList<>();
        int i = 0;
        while (i < pointers.size()) {
            byte[] page = new byte[PAGE];
            int start = i;
            while (i + 1 < pointers.size() && fits(12, pointers.subList(start, i + 1))) i++;
            List<byte[]> cells = pointers.subList(start, i);
            byte[] right = pointers.get(i++);
            fill(page, 0, cells, 0x05);
            System.arraycopy(right, 0, page, 8, 4);
            pages.add(page);
            level.add(interiorCell(pages.size(), lastKey(right, true)));
        }
        return level.size() == 1 ? pages.size() : interiorTree(level);
    }

    private static boolean fits(int headerSize, List<byte[]> cells) {
        int size = headerSize;
        for (byte[] c : cells) size += c.length + 2;
        return size <= PAGE;
    }

    /** Writes a b-tree page (cells from the end of the page, pointers after the header); false if they don't fit. */
    private static boolean fill(byte[] page, int at, List<byte[]> cells, int type) {
        int headerSize = type == 0x05 ? 12 : 8;
        int size = at + headerSize;
        for (byte[] c : cells) size += c.length + 2;
        if (size > PAGE) return false;
        int content = PAGE;
        ByteBuffer b = ByteBuffer.wrap(page);
        for (int i = 0; i < cells.size(); i++) {
            byte[] c = cells.get(i);
            content -= c.length;
            System.arraycopy(c, 0, page, content, c.length);
            b.putShort(at + headerSize + 2 * i, (short) content);
        }
        page[at] = (byte) type;
        b.putShort(at + 1, (short) 0);
        b.putShort(at + 3, (short) cells.size());
        b.putShort(at + 5, (short) content);
        page[at + 7] = 0;
        return true;
    }

    private static long lastKey(byte[] cell, boolean interior) {
        int[] pos = {interior ? 4 : 0};
        if (!interior) varintRead(cell, pos); // payload size
        return varintRead(cell, pos);
    }

    private static byte[] interiorCell(int child, long key) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(child >>> 24);
        out.write(child >>> 16);
        out.write(child >>> 8);
        out.write(child);
        varint(out, key);
        return out.toByteArray();
    }

    private static byte[] leafCell(long rowid, byte[] payload) {
        // SQLite moves the part of a payload that is too large for a leaf page into overflow
        // pages. This stub has no overflow pages and throws instead. With 4096-byte pages, a
        // record of more than 4061 bytes (PAGE - 35) fails.
        if (payload.length > PAGE - 35) throw new IllegalStateException("row too large for a page");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        varint(out, payload.length);
        varint(out, rowid);
        out.write(payload, 0, payload.length);
        return out.toByteArray();
    }

    /** A record: header (its size, then one serial type a value), then the values. */
    private static byte[] record(Object[] values) {
        ByteArrayOutputStream types = new ByteArrayOutputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Object v : values) {
            if (v == null) {
                varint(types, 0);
            } else if (v instanceof Long) {
                long x = (Long) v;
                if (x == 0 || x == 1) {
                    varint(types, 8 + x);
                    continue;
                }
                int[][] sizes = {{1, 1}, {2, 2}, {3, 3}, {4, 4}, {5, 6}, {6, 8}};
                for (int[] s : sizes) {
                    if (s[1] == 8 || (x >= -(1L << (8 * s[1] - 1)) && x < (1L << (8 * s[1] - 1)))) {
                        varint(types, s[0]);
                        for (int k = s[1] - 1; k >= 0; k--) body.write((int) (x >>> (8 * k)));
                        break;
                    }
                }
            } else if (v instanceof Double) {
                varint(types, 7);
                long bits = Double.doubleToLongBits((Double) v);
                for (int k = 7; k >= 0; k--) body.write((int) (bits >>> (8 * k)));
            } else {
                byte[] text = v.toString().getBytes(StandardCharsets.UTF_8);
                varint(types, 13 + 2L * text.length);
                body.write(text, 0, text.length);
            }
        }
        int headerSize = types.size() + 1;
        if (headerSize > 127) headerSize++;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        varint(out, headerSize);
        out.write(types.toByteArray(), 0, types.size());
        out.write(body.toByteArray(), 0, body.size());
        return out.toByteArray();
    }

    private static void varint(ByteArrayOutputStream out, long v) {
        if ((v & 0xff00000000000000L) != 0) {
            byte[] b = new byte[9];
            b[8] = (byte) v;
            v >>>= 8;
            for (int i = 7; i >= 0; i--) {
                b[i] = (byte) ((v & 0x7f) | 0x80);
                v >>>= 7;
            }
            out.write(b, 0, 9);
            return;
        }
        byte[] buf = new byte[10];
        int n = 0;
        do {
            buf[n++] = (byte) ((v & 0x7f) | 0x80);
            v >>>= 7;
        } while (v != 0);
        buf[0] &= 0x7f;
        for (int i = n - 1; i >= 0; i--) out.write(buf[i]);
    }

    private static long varintRead(byte[] b, int[] pos) {
        long v = 0;
        for (int i = 0; i < 8; i++) {
            int x = b[pos[0]++] & 0xff;
            v = (v << 7) | (x & 0x7f);
            if ((x & 0x80) == 0) return v;
        }
        return (v << 8) | (b[pos[0]++] & 0xff);
    }

    private static void header(byte[] p) {
        ByteBuffer b = ByteBuffer.wrap(p);
        b.put("SQLite format 3\0".getBytes(StandardCharsets.US_ASCII));
        b.putShort(16, (short) PAGE);
        p[18] = 1;
        p[19] = 1;
        p[20] = 0;
        p[21] = 64;
        p[22] = 32;
        p[23] = 32;
        b.putInt(24, 1);   // change counter
        b.putInt(40, 1);   // schema cookie
        b.putInt(44, 4);   // schema format
        b.putInt(56, 1);   // UTF-8
        b.putInt(92, 1);   // version-valid-for
        b.putInt(96, 3040000);
    }
}
