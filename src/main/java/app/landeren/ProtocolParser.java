/*
 * Decodes binary response frames held in SessionMaps and turns configuration strings into numeric
 * codes and values. A frame starts with a nine-byte header (type, flags, sequence, then a
 * big-endian four-byte length in bytes 3 to 6), followed by two blocks each preceded by a two-byte
 * big-endian length, then frame-specific data. collectPayload, collectPayloadRaw, parseFrames and
 * parseFrameFields walk that same layout, each extracting a different part; parseResponse and
 * extractPayload fetch a session, run a collector and turn the bytes into text through
 * vectorToString. The other static helpers keep no state and convert between hex text and bytes,
 * expand templates through StringTable, or map names to integer codes.
 */
package app.landeren;

import android.text.TextUtils;

import com.jallalor.mds.sdk.xml.model.ParamInfo;

import app.xml.StringTable;
import protocol.DataBlock;
import protocol.FrameHeader;
import protocol.RangePair;
import protocol.SessionMaps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ProtocolParser {
    /**
     * Returns null when the session is missing or its payload cannot be collected; otherwise
     * returns a map from each row's key to a flat list of its fields.
     */
    public static Map parseResponse(String keyString) {
        Vector<Byte> payload = new Vector<>();
        Vector<Byte> session = SessionMaps.findSession(keyString);
        if (session == null) {
            return null;
        }
        // These three keys use collectPayloadRaw, which takes every byte after the blocks instead
        // of a counted payload.
        if (keyString.equals("scan_gateway") || keyString.equals("system_scanning") || keyString.equals("UpdateSystemsInfo")) {
            if (!collectPayloadRaw(session, payload)) {
                return null;
            }
        } else if (!collectPayload(session, payload)) {
            return null;
        }
        String sReturnProtocol = vectorToString(payload);
        DebugLog.logDebug("com.jpt.mds", "----sReturnProtocol-----" + sReturnProtocol);
        String[] semicolon = sReturnProtocol.split("@");
        // With exactly one '@' the part after it is parsed; with none or with more than one, the
        // first part is.
        String[] rows = semicolon.length == 2 ? semicolon[1].split(";") : semicolon[0].split(";");
        Map out = new HashMap();
        for (int r = 0; r < rows.length; r++) {
            DebugLog.logInfo("com.jpt.mds", "----subSemicolon-----" + r + "---" + rows[r]);
            // Each row is key:section:section, and the fields of every section after the key go
            // into one list; the comma index k restarts at 0 in each section.
            String[] cols = rows[r].split(":");
            DebugLog.logInfo("com.jpt.mds", "----subColon[0]-----" + cols[0]);
            List<String> row = new ArrayList<>();
            for (int c = 1; c < cols.length; c++) {
                DebugLog.logInfo("com.jpt.mds", "----subColon[" + c + "]----" + cols[c]);
                String[] parts = cols[c].split(",");
                int k = 0;
                while (k < parts.length) {
                    DebugLog.logInfo("com.jpt.mds", "----subComma[" + k + "]----" + parts[k]);
                    if (k != 2) {
                        row.add(parts[k]);
                    } else {
                        // Third field: "flag#low%high", the range only present when flag is "1"
                        String[] hash = parts[k].split("#");
                        // Example: fields x,y,1#3%9 give [x, y, 1, 3, 9], while x,y,0#3%9 give [x,
                        // y, 0] because the range is kept only for flag 1.
                        row.add(hash[0]);
                        if (hash[0].equals("1") && hash.length >= 2) {
                            String[] pct = hash[1].split("%");
                            row.add(pct[0]);
                            row.add(pct[1]);
                        }
                    }
                    k++;
                }
            }
            // A repeated key replaces the list of the earlier row.
            out.put(cols[0], row);
        }
        return out;
    }

    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.equals("")) {
            return null;
        }
        // Upper-casing lets lowercase digits match the lookup table; with odd length the last
        // character is ignored, so "0a1" gives the single byte 0x0A.
        String upperHex = hex.toUpperCase();
        int byteLen = upperHex.length() / 2;
        char[] hexChars = upperHex.toCharArray();
        byte[] out = new byte[byteLen];
        for (int i = 0; i < byteLen; i++) {
            int pos = i * 2;
            // High nibble from the first character and low nibble from the second: "3F" gives 3 <<
            // 4 | 15 = 0x3F.
            out[i] = (byte) ((hexDigitValue(hexChars[pos]) << 4) | hexDigitValue(hexChars[pos + 1]));
        }
        return out;
    }

    private static byte hexDigitValue(char c) {
        // Uses the character's position in the digit string, so '0' to '9' map to 0 to 9 and 'A'
        // to 'F' to 10 to 15.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    // Bytes 3..6 hold the big-endian frame length
    public static int readLength(byte[] data) {
        // Data shorter than the nine-byte header gives 0.
        if (data.length < 9) {
            return 0;
        }
        // Each byte is masked after shifting so the sign extension of a negative byte cannot spill
        // into the other positions; bytes 00 00 01 02 give 258.
        return ((data[3] << 24) & (-16777216)) | ((data[4] << 16) & 16711680) | ((data[5] << 8) & 65280) | (data[6] & 255);
    }

    public static String extractPayload(String session) {
        Vector<Byte> out = new Vector<>();
        Vector<Byte> data = SessionMaps.findSession(session);
        // Null when the session is missing or collectPayload fails; unlike parseResponse, every
        // session name goes through collectPayload.
        if (data == null || !collectPayload(data, out)) {
            return null;
        }
        return vectorToString(out);
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder("");
        // Null or empty input gives null, not an empty string.
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            String tmp = Integer.toHexString(bytes[i] & 255);
            // Values below 16 are padded to two digits; output is lowercase with no separators, so
            // {0x05, (byte) 0xAB} gives 05ab.
            if (tmp.length() < 2) {
                hex.append(0);
            }
            hex.append(tmp);
        }
        return hex.toString();
    }

    public static String bytesToHexSpaced(byte[] data, int maxBytes) {
        StringBuilder out = new StringBuilder("");
        // Unlike bytesToHex, null, empty input or a non-positive maxBytes give an empty string.
        if (data == null || data.length <= 0 || maxBytes <= 0) {
            return "";
        }
        // Stops after maxBytes bytes; each byte is uppercase and followed by a space, so {0x05,
        // (byte) 0xAB} with maxBytes 1 gives "05 ".
        for (int i = 0; i < data.length && i < maxBytes; i++) {
            String hex = Integer.toHexString(data[i] & 255).toUpperCase();
            if (hex.length() < 2) {
                out.append(0);
            }
            out.append(hex);
            out.append(' ');
        }
        return out.toString();
    }

    public static boolean collectPayload(Vector source, Vector output) {
        int totalSize = source.size();
        // The whole nine-byte header must be present before any field is read.
        if (totalSize < 9) {
            return false;
        }
        int declaredLen = (((Byte) source.get(3)).byteValue() << 24) & (-16777216);
        // Fails when fewer bytes are held than the header's declared frame length; bytes beyond
        // that length are allowed.
        if (totalSize < ((declaredLen | ((((Byte) source.get(5)).byteValue() << 8) & 65280) | ((((Byte) source.get(4)).byteValue() << 16) & 16711680) | (((Byte) source.get(6)).byteValue() & 255)))) {
            return false;
        }
        // Bytes 7..8 give the length of the first block; its end is followed by the second block's length
        int firstLen = ((((Byte) source.get(7)).byteValue() << 8) & 65280) | (((Byte) source.get(8)).byteValue() & 255);
        // The first block's length is added to the nine header bytes, so firstLen + 9 and firstLen +
        // 10 must both be inside the frame to read the second length.
        if (firstLen + 10 >= totalSize) {
            return false;
        }
        // blocksLen is firstLen plus the second block's length, which is read from firstLen + 9
        // and firstLen + 10.
        int blocksLen = firstLen + (((((Byte) source.get(firstLen + 9)).byteValue() << 8) & 65280) | (((Byte) source.get(firstLen + 10)).byteValue() & 255));
        // extra is the index just past the second block: nine header bytes, two bytes for the
        // second length, and both blocks.
        int extra = blocksLen + 11;
        if (totalSize < extra) {
            return false;
        }
        // Reached only when extra equals totalSize, so a frame that ends right after the blocks
        // succeeds with nothing added to output.
        if (extra >= totalSize) {
            return true;
        }
        // The two-byte payload count at extra and extra + 1 must lie inside the data.
        if (blocksLen + 12 >= totalSize) {
            return false;
        }
        DataBlock block = new DataBlock();
        block.setCount(((((Byte) source.get(extra)).byteValue() << 8) & 65280) | (((Byte) source.get(blocksLen + 12)).byteValue() & 255));
        // Example: firstLen 2 and a second length of 3 give blocksLen 5 and extra 16, so the count
        // sits at 16 and 17 and the payload starts at 18.
        int payloadStart = blocksLen + 13;
        // A count that reaches past the end fails; bytes after the counted payload are ignored.
        if (block.getCount() + payloadStart > totalSize) {
            return false;
        }
        // The end index of subList is exclusive, so exactly count bytes are copied.
        output.addAll(source.subList(payloadStart, block.getCount() + payloadStart));
        return true;
    }

    public static int streamTypeCode(String typeName) {
        // Names match ignoring case; null, empty or any other name gives 0.
        if (typeName != null && !typeName.isEmpty()) {
            if (typeName.equalsIgnoreCase("data_stream_ctrl")) {
                return 2;
            }
            if (typeName.equalsIgnoreCase("vw_data_stream_ctrl")) {
                return 3;
            }
        }
        return 0;
    }

    public static String expandTemplate(String template, Map params) {
        String out = "";
        // A null or empty template gives an empty string.
        if (TextUtils.isEmpty(template)) {
            return "";
        }
        try {
            if (template.indexOf("%") != -1) {
                // Odd parts between '%' signs are keys to look up
                String[] parts = template.split("%");
                for (int i = 0; i < parts.length; i++) {
                    if (i % 2 == 1) {
                        // Example: "Speed %kmh% now" splits into "Speed ", "kmh" and " now", so
                        // only kmh is passed to getLocalizedString and the other parts are copied
                        // unchanged.
                        out = out + StringTable.getLocalizedString(params, parts[i]);
                    } else {
                        out = out + parts[i];
                    }
                }
            } else {
                // Without '%', each comma-separated item is looked up and the results are joined
                // again with commas, so a,b becomes lookup(a),lookup(b).
                String[] parts = template.split(",");
                int i = 0;
                while (i < parts.length) {
                    String joined = out + StringTable.getLocalizedString(params, parts[i]);
                    out = i != parts.length + (-1) ? joined + "," : joined;
                    i++;
                }
            }
            return out;
        } catch (Exception ex) {
            ex.printStackTrace();
            return out;
        }
    }

    public static String sanitizeFileName(String name) {
        boolean isFind;
        // Matches spaces, ASCII and full-width punctuation, and surrogate characters, so
        // characters outside the Basic Multilingual Plane are replaced too.
        Pattern p = Pattern.compile("[ `~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]");
        Matcher m = p.matcher(name);
        if (!m.find()) {
            isFind = false;
        } else {
            isFind = true;
        }
        // Each match becomes one underscore; with no match the input string itself is returned.
        return isFind ? m.replaceAll("_") : name;
    }

    public static String vectorToString(Vector data) {
        if (data == null) {
            // A null vector gives an empty string.
            return "";
        }
        int size = data.size();
        // Every element must be a Byte; the collected bytes are decoded with the platform default
        // charset.
        byte[] buffer = new byte[size];
        for (int i = 0; i < size; i++) {
            buffer[i] = ((Byte) data.get(i)).byteValue();
        }
        return new String(buffer);
    }

    public static boolean collectPayloadRaw(Vector source, Vector output) {
        int totalSize = source.size();
        if (totalSize < 9) {
            return false;
        }
        if (totalSize < ((((Byte) source.get(3)).byteValue() << 24) & (-16777216) | ((((Byte) source.get(5)).byteValue() << 8) & 65280) | ((((Byte) source.get(4)).byteValue() << 16) & 16711680) | (((Byte) source.get(6)).byteValue() & 255))) {
            return false;
        }
        // Walks the same header and two length-prefixed blocks as collectPayload, with the same
        // bounds checks.
        int firstLen = ((((Byte) source.get(7)).byteValue() << 8) & 65280) | (((Byte) source.get(8)).byteValue() & 255);
        if (firstLen + 10 >= totalSize) {
            return false;
        }
        int blocksLen = firstLen + (((((Byte) source.get(firstLen + 9)).byteValue() << 8) & 65280) | (((Byte) source.get(firstLen + 10)).byteValue() & 255));
        if (totalSize < blocksLen + 11) {
            return false;
        }
        int index = blocksLen + 10;
        if (index >= totalSize) {
            return true;
        }
        DebugLog.logInfo("com.jallalor.mds", "--i----" + index + "--size--" + source.size());
        // Any exception while copying is logged and reported as failure.
        try {
            // Copies from blocksLen + 12 to the end of the data, without reading or checking a
            // payload count.
            int payloadStart = blocksLen + 12;
            // A start equal to the size copies nothing and still returns true.
            if (payloadStart > source.size()) {
                DebugLog.logInfo("com.jallalor.mds", "数据解析有错");
                return false;
            }
            output.addAll(source.subList(payloadStart, source.size()));
            return true;
        } catch (Exception e) {
            DebugLog.logInfo("com.jallalor.mds", "数据解析有错");
            return false;
        }
    }

    public static boolean parseFrames(Vector source, FrameHeader header, Vector output) {
        if (source == null) {
            return false;
        }
        int totalSize = source.size();
        if (totalSize < 9) {
            return false;
        }
        // Header fields are stored before any length check, so header can be filled even when
        // false is returned.
        header.setType(((Byte) source.get(0)).byteValue());
        header.setFlags(((Byte) source.get(1)).byteValue());
        byte sequenceByte = ((Byte) source.get(2)).byteValue();
        int declaredLen = (((Byte) source.get(3)).byteValue() << 24) & (-16777216);
        header.setSequence(sequenceByte);
        int frameLen = declaredLen | ((((Byte) source.get(5)).byteValue() << 8) & 65280) | ((((Byte) source.get(4)).byteValue() << 16) & 16711680) | (((Byte) source.get(6)).byteValue() & 255);
        header.setLength(frameLen);
        // Fails when fewer bytes are held than the declared frame length.
        if (totalSize < frameLen) {
            return false;
        }
        int firstLen = ((((Byte) source.get(7)).byteValue() << 8) & 65280) | (((Byte) source.get(8)).byteValue() & 255);
        if (firstLen + 10 >= totalSize) {
            return false;
        }
        // pos is the first byte after both header blocks and their length fields, where the
        // repeated entries begin.
        int pos = firstLen + (((((Byte) source.get(firstLen + 9)).byteValue() << 8) & 65280) | (((Byte) source.get(firstLen + 10)).byteValue() & 255)) + 11;
        if (totalSize < pos) {
            return false;
        }
        // Each entry is two length-prefixed blocks
        while (pos < totalSize) {
            RangePair pair = new RangePair();
            DataBlock firstBlock = new DataBlock();
            Vector<Byte> firstEntries = new Vector<>();
            // Each two-byte count must lie fully inside the data before it is read.
            if (pos + 1 >= totalSize) {
                return false;
            }
            firstBlock.setCount(((((Byte) source.get(pos)).byteValue() << 8) & 65280) | (((Byte) source.get(pos + 1)).byteValue() & 255));
            int firstStart = pos + 2;
            // Fails if the first block would run past the end of the data.
            if (firstStart < 0 || firstBlock.getCount() + pos + 2 > source.size()) {
                return false;
            }
            int firstEnd = firstStart + firstBlock.getCount();
            firstEntries.addAll(source.subList(firstStart, firstEnd));
            firstBlock.setEntries(firstEntries);
            pair.setFirst(firstBlock);
            DataBlock secondBlock = new DataBlock();
            Vector<Byte> secondEntries = new Vector<>();
            if (firstEnd + 1 >= totalSize) {
                return false;
            }
            secondBlock.setCount(((((Byte) source.get(firstEnd)).byteValue() << 8) & 65280) | (((Byte) source.get(firstEnd + 1)).byteValue() & 255));
            int secondStart = firstEnd + 2;
            // Fails if the second block would run past the end of the data.
            if (secondStart < 0 || secondBlock.getCount() + firstEnd + 2 > source.size()) {
                return false;
            }
            secondEntries.addAll(source.subList(secondStart, secondStart + secondBlock.getCount()));
            secondBlock.setEntries(secondEntries);
            // Example: entry bytes 00 01 AA 00 02 BB CC give first [AA] and second [BB CC] and
            // move pos forward by 7.
            pos = secondStart + secondBlock.getCount();
            pair.setSecond(secondBlock);
            // Pairs already added stay in output if a later entry fails; the loop succeeds only
            // when the last entry ends exactly at totalSize.
            output.add(pair);
        }
        // Also true with no entries at all, when the header blocks end exactly at totalSize.
        return true;
    }

    public static boolean parseFrameFields(Vector source, FrameHeader header, DataBlock block1, DataBlock block2) {
        int totalSize = source.size();
        if (totalSize < 9) {
            return false;
        }
        // Header fields are stored before any check, so they stay set even when false is returned.
        header.setType(((Byte) source.get(0)).byteValue());
        header.setFlags(((Byte) source.get(1)).byteValue());
        header.setSequence(((Byte) source.get(2)).byteValue());
        int declaredLen = (((Byte) source.get(3)).byteValue() << 24) & (-16777216);
        declaredLen = declaredLen | ((((Byte) source.get(5)).byteValue() << 8) & 65280) | ((((Byte) source.get(4)).byteValue() << 16) & 16711680) | (((Byte) source.get(6)).byteValue() & 255);
        header.setLength(declaredLen);
        if (totalSize < declaredLen) {
            return false;
        }
        int firstLen = ((((Byte) source.get(7)).byteValue() << 8) & 65280) | (((Byte) source.get(8)).byteValue() & 255);
        if (firstLen + 10 >= totalSize) {
            return false;
        }
        // secondLen is read for every frame, but block contents are copied only under the flag and
        // sequence conditions below.
        int secondLen = ((((Byte) source.get(firstLen + 9)).byteValue() << 8) & 65280) | (((Byte) source.get(firstLen + 10)).byteValue() & 255);
        // Block 1 (bytes 9 up to 9 + firstLen) is copied only when flags is positive; otherwise
        // the offsets below use whatever count block1 already holds.
        if (header.getFlags() > 0 && firstLen > 0) {
            block1.setCount(firstLen);
            if (totalSize < block1.getCount() + 9) {
                return false;
            }
            Vector<Byte> firstEntries = new Vector<>();
            firstEntries.addAll(source.subList(9, block1.getCount() + 9));
            block1.setEntries(firstEntries);
        }
        // Sequence 1 copies secondLen bytes starting at block1 count + 11; 7 + count + 4 +
        // secondLen is that same start plus secondLen.
        if (header.getSequence() == 1 && secondLen > 0) {
            block2.setCount(secondLen);
            if (totalSize < block1.getCount() + block2.getCount() + 11) {
                return false;
            }
            Vector<Byte> secondEntries = new Vector<>();
            secondEntries.addAll(source.subList(block1.getCount() + 11, block1.getCount() + 7 + block2.getCount() + 4));
            block2.setEntries(secondEntries);
        } else if (header.getSequence() == 2 && secondLen > 0) {
            block2.setCount(secondLen);
            if (totalSize < block1.getCount() + block2.getCount() + 11) {
                return false;
            }
            if (source.size() > 51200) {
                return false;
            }
            if (totalSize < block1.getCount() + block2.getCount() + 13) {
                return false;
            }
            // Second block joined with the trailing data by ':'
            Vector<Byte> secondEntries = new Vector<>();
            secondEntries.addAll(source.subList(block1.getCount() + 11, block1.getCount() + 7 + block2.getCount() + 4));
            secondEntries.add(Byte.valueOf(":".getBytes()[0]));
            // The two bytes right after the second block are skipped, and everything from there to
            // the end is appended after the ':'.
            secondEntries.addAll(source.subList(block1.getCount() + 7 + block2.getCount() + 6, totalSize));
            block2.setEntries(secondEntries);
        }
        // Any other sequence value, or a second length of zero, leaves block2 untouched and still
        // returns true.
        return true;
    }

    public static boolean parseHeader(byte[] data, FrameHeader header) {
        // Same header layout and length arithmetic as readLength, working on a byte array without
        // checking anything past the header.
        if (data.length < 9) {
            return false;
        }
        header.setType(data[0]);
        header.setFlags(data[1]);
        header.setSequence(data[2]);
        header.setLength((data[3] << 24) & (-16777216) | ((data[4] << 16) & 16711680) | ((data[5] << 8) & 65280) | (data[6] & 255));
        return true;
    }

    public static int alignmentCode(String horizontalAlign) {
        if (horizontalAlign == null) {
            return -1;
        }
        // Lower-cased with the default locale before matching.
        String align = horizontalAlign.toLowerCase(Locale.getDefault());
        DebugLog.logVerbose("dev--", align);
        if (align.equals("center")) {
            return 1;
        }
        if (align.equals("left")) {
            return 0;
        }
        if (align.equals("right")) {
            return 2;
        }
        // Any value other than center, left or right gives -1.
        return -1;
    }

    public static boolean parseBoolean(String s) {
        if (s == null) {
            return false;
        }
        // Case-sensitive: only exactly "true" gives true, and every other value, TRUE included,
        // gives false.
        if ("true".equals(s)) {
            return true;
        }
        if ("false".equals(s)) {
            return false;
        }
        return false;
    }

    public static int dialogTypeCode(String typeStr) {
        // typeStr must not be null; matching ignores case and unknown names give -1.
        if (typeStr.equalsIgnoreCase("wait_dlg")) {
            return 0;
        }
        if (typeStr.equalsIgnoreCase("yes|no")) {
            return 1;
        }
        if (typeStr.equalsIgnoreCase("ok")) {
            return 2;
        }
        if (typeStr.equalsIgnoreCase("TIMING")) {
            return 3;
        }
        if (typeStr.equalsIgnoreCase("edit_dlg")) {
            return 6;
        }
        if (typeStr.equalsIgnoreCase("input_dlg")) {
            return 7;
        }
        if (typeStr.equalsIgnoreCase("TPMS_OK")) {
            return 9;
        }
        if (typeStr.equalsIgnoreCase("TPMS_FAIL")) {
            return 10;
        }
        if (typeStr.equalsIgnoreCase("tpms_program_start")) {
            return 11;
        }
        if (typeStr.equalsIgnoreCase("tpms_program_succ")) {
            return 12;
        }
        if (typeStr.equalsIgnoreCase("tpms_program_fail")) {
            return 13;
        }
        return -1;
    }

    public static int messageTypeCode(String name) {
        // name must not be null; the first seven names are compared case-sensitively and the rest
        // ignoring case, and an unknown name returns 0, the same code as show_dtc.
        if (name.equals("show_dtc")) {
            return 0;
        }
        if (name.equals("show_his_dtc")) {
            return 10;
        }
        if (name.equals("show_freeze_frame_dtc")) {
            return 1;
        }
        if (name.equals("show_freeze_frame_data_stream")) {
            return 2;
        }
        if (name.equals("data_stream_select")) {
            return 3;
        }
        if (name.equals("read_data_stream")) {
            return 4;
        }
        if (name.equals("show_Ecu_information")) {
            return 6;
        }
        if (name.equalsIgnoreCase("special_function_list")) {
            return 7;
        }
        if (name.equalsIgnoreCase("maintence_period_select")) {
            return 11;
        }
        if (name.equalsIgnoreCase("special_function_list")) {
            return 7;
        }
        if (name.equalsIgnoreCase("show_vw_data_stream")) {
            return 12;
        }
        if (name.equalsIgnoreCase("update_vw_data_stream")) {
            return 9;
        }
        if (name.equalsIgnoreCase("show_File_information")) {
            return 13;
        }
        if (name.equalsIgnoreCase("filter_system")) {
            return 18;
        }
        if (name.equalsIgnoreCase("show_onboardtest")) {
            return 19;
        }
        return 0;
    }

    public static int parseIntSafe(String value) {
        // Null or empty gives 0; any other text that is not an integer makes Integer.valueOf throw
        // NumberFormatException.
        if (value == null || "".equals(value)) {
            return 0;
        }
        return Integer.valueOf(value).intValue();
    }

    public static int dataTypeCode(String typeStr) {
        // Null gives -1 and any unknown name gives 22; names from menu through TPMS_ID are
        // compared case-sensitively, the others ignoring case.
        if (typeStr == null) {
            return -1;
        }
        if (typeStr.equalsIgnoreCase("protocol_data")) {
            return 0;
        }
        if (typeStr.equalsIgnoreCase("function")) {
            return 1;
        }
        if (typeStr.equalsIgnoreCase("ui_data_buffer")) {
            return 2;
        }
        if (typeStr.equalsIgnoreCase("int")) {
            return 3;
        }
        if (typeStr.equalsIgnoreCase("ui_control_data")) {
            return 4;
        }
        if (typeStr.equalsIgnoreCase("string")) {
            return 5;
        }
        if (typeStr.equalsIgnoreCase("command")) {
            return 8;
        }
        if (typeStr.equalsIgnoreCase("function_param")) {
            return 23;
        }
        if (typeStr.equals("menu")) {
            return 21;
        }
        if (typeStr.equals("system_path")) {
            return 24;
        }
        if (typeStr.equals("vw_pin_vin")) {
            return 25;
        }
        if (typeStr.equals("fopen")) {
            return 29;
        }
        if (typeStr.equals("btn_status")) {
            return 26;
        }
        if (typeStr.equals("write_file")) {
            return 30;
        }
        if (typeStr.equals("read_curdir")) {
            return 31;
        }
        if (typeStr.equals("systems_info")) {
            return 32;
        }
        if (typeStr.equals("ecu_brush_data")) {
            return 33;
        }
        if (typeStr.equals("ecu_brush_drive_data")) {
            return 34;
        }
        if (typeStr.equals("ecu_brush_boot_data")) {
            return 46;
        }
        if (typeStr.equals("system_time")) {
            return 35;
        }
        if (typeStr.equals("menu_click_track")) {
            return 36;
        }
        if (typeStr.equals("input_vin")) {
            return 37;
        }
        if (typeStr.equals("decrypt_network")) {
            return 38;
        }
        if (typeStr.equals("call_third_jni_api")) {
            return 39;
        }
        if (typeStr.equals("read_cache_value")) {
            return 40;
        }
        if (typeStr.equals("TPMS_ID")) {
            return 41;
        }
        if (typeStr.equalsIgnoreCase("ui_tips_failed")) {
            return 42;
        }
        if (typeStr.equalsIgnoreCase("ui_tips_failed_times_over")) {
            return 45;
        }
        if (typeStr.equalsIgnoreCase("server_data")) {
            return 43;
        }
        if (typeStr.equalsIgnoreCase("vci_path")) {
            return 44;
        }
        if (typeStr.equalsIgnoreCase("mileage")) {
            return 47;
        }
        return 22;
    }

    // Parses "label,type,value"
    public static Object parseTriple(String line) {
        // 44 is the comma character; the value after the second comma keeps any further commas, so
        // "Temp,3,a,b" gives label Temp, type 3 and value a,b.
        int firstComma = line.indexOf(44);
        // A line with fewer than two commas makes substring throw, since indexOf then returns -1.
        String lbl = line.substring(0, firstComma);
        String rest = line.substring(firstComma + 1, line.length());
        int secondComma = rest.indexOf(44);
        String typeCodeText = rest.substring(0, secondComma);
        String value = rest.substring(secondComma + 1, rest.length());
        ParamInfo info = new ParamInfo();
        info.setStrLabel(lbl);
        // The middle field must be integer text or Integer.valueOf throws NumberFormatException.
        info.setNType(Integer.valueOf(typeCodeText).intValue());
        info.setStrValue(value);
        return info;
    }

    public static boolean parseFlag(String s) {
        // Defaults to true: null and any text other than false, ignoring case, give true.
        if (s == null) {
            return true;
        }
        if ("true".equalsIgnoreCase(s)) {
            return true;
        }
        if ("false".equalsIgnoreCase(s)) {
            return false;
        }
        return true;
    }
}
