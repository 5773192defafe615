/*
 * Turns configuration maps from FunctionRepository and a VehicleDataSet into text payloads and
 * hands each one to the native layer through ProtocolJNI.initProtocolConfig, tagged with one of
 * the KIND numbers. Every field is written as its character length in at least four uppercase hex
 * digits, followed by the text; a null field becomes an empty field, "0000". Most senders emit one
 * frame per map entry. sendNameIndex, sendTreeNodes and sendFlattenedTree build a single frame
 * that starts with a count. All frames pass through sendPayload, which adds the binary header.
 * sendTreeNodes and sendFlattenedTree share state through the expanded formula they store back on
 * SevenFieldRecord objects.
 */
package protocol;

import com.jallalor.mds.sdk.protocol.ProtocolJNI;
import com.jallalor.mds.sdk.xml.model.AttributeHolder;
import com.jallalor.mds.sdk.xml.model.ComponentInfo;
import com.jallalor.mds.sdk.xml.model.PairRecord;
import com.jallalor.mds.sdk.xml.model.MapRecord;
import com.jallalor.mds.sdk.xml.model.ObjectRecord;
import com.jallalor.mds.sdk.xml.model.SevenFieldRecord;
import com.jallalor.mds.sdk.xml.model.VehicleInfoTable;
import com.jallalor.mds.sdk.xml.model.VehicleDataSet;
import com.jallalor.mds.sdk.xml.model.ValueNode;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every field and method is static, so the class is used without an instance.
 */
public abstract class ProtocolPacker {

    /**
     * The kinds number 0 through 11 in declaration order, and each one is passed as the type
     * argument of the native call. Each value is derived from the one above it, so inserting a
     * constant renumbers every kind after it. The fields are not final.
     */
    public static int KIND_DETAIL = 0;
    public static int KIND_SUB = KIND_DETAIL + 1;
    public static int KIND_ALT = KIND_SUB + 1;
    public static int KIND_ITEM = KIND_ALT + 1;
    public static int KIND_NAME_INDEX = KIND_ITEM + 1;
    public static int KIND_GROUP = KIND_NAME_INDEX + 1;
    public static int KIND_REF = KIND_GROUP + 1;
    public static int KIND_BASIC = KIND_REF + 1;
    public static int KIND_CHILD = KIND_BASIC + 1;
    public static int KIND_EXTRA = KIND_CHILD + 1;
    public static int KIND_TREE = KIND_EXTRA + 1;
    public static int KIND_TREE_NODE = KIND_TREE + 1;

    /**
     * Sends one KIND_BASIC frame per command-index entry. The layout is text, then code, then each
     * item, and every field is length-prefixed. For example, text "V1", a null code and items
     * ["ab"] give "0002V100000002ab".
     */
    public static void sendBasicEntries() {
        Map<String, ValueNode> codeMap = FunctionRepository.getCmdIndexMap();
        // A null map returns early, and an empty map loops zero times, so neither sends a frame.
        if (codeMap == null) return;
        for (Map.Entry<String, ValueNode> entry : codeMap.entrySet()) {
            // Each entry gets a fresh buffer, so frames never carry text from the previous entry.
            StringBuffer strBuff = new StringBuffer();
            ValueNode node = entry.getValue();
            String version = node.getText() == null ? "" : node.getText();
            // The prefix counts UTF-16 chars, not encoded bytes. A field of 65536 chars or more
            // gets a five-digit prefix, because %04X only pads and never truncates.
            strBuff.append(String.format("%04X", version.length())).append(version);
            String valorization = node.getCode() == null ? "" : node.getCode();
            strBuff.append(String.format("%04X", valorization.length())).append(valorization);
            // The item list is read without a null check, so every node must have one, even if it
            // is empty. No item count is written, so the items run to the end of the payload.
            List<String> itemList = node.getItems();
            for (int i = 0; i < itemList.size(); i++) {
                String item = itemList.get(i) == null ? "" : itemList.get(i);
                strBuff.append(String.format("%04X", item.length())).append(item);
            }
            sendPayload(KIND_BASIC, strBuff.toString());
        }
    }

    /**
     * Same per-entry layout as sendBasicEntries, read from the dataset's value map and tagged
     * KIND_ITEM. The dataset itself must be non-null.
     */
    public static void sendItemEntries(VehicleDataSet dataset) {
        Map<String, ValueNode> itemMap = dataset.getValueMap();
        if (itemMap == null) return;
        for (Map.Entry<String, ValueNode> entry : itemMap.entrySet()) {
            StringBuffer strBuff = new StringBuffer();
            ValueNode node = entry.getValue();
            String version = node.getText() == null ? "" : node.getText();
            strBuff.append(String.format("%04X", version.length())).append(version);
            String valorization = node.getCode() == null ? "" : node.getCode();
            strBuff.append(String.format("%04X", valorization.length())).append(valorization);
            List<String> itemList = node.getItems();
            for (int i = 0; i < itemList.size(); i++) {
                String item = itemList.get(i) == null ? "" : itemList.get(i);
                strBuff.append(String.format("%04X", item.length())).append(item);
            }
            sendPayload(KIND_ITEM, strBuff.toString());
        }
    }

    /**
     * Same per-entry layout, read from FunctionRepository's index map and tagged KIND_GROUP.
     */
    public static void sendGroupEntries() {
        Map<String, ValueNode> valueMap = FunctionRepository.getIndexMap();
        if (valueMap == null) return;
        for (Map.Entry<String, ValueNode> entry : valueMap.entrySet()) {
            StringBuffer strBuff = new StringBuffer();
            ValueNode node = entry.getValue();
            String version = node.getText() == null ? "" : node.getText();
            strBuff.append(String.format("%04X", version.length())).append(version);
            String valorization = node.getCode() == null ? "" : node.getCode();
            strBuff.append(String.format("%04X", valorization.length())).append(valorization);
            List<String> itemList = node.getItems();
            for (int i = 0; i < itemList.size(); i++) {
                String item = itemList.get(i) == null ? "" : itemList.get(i);
                strBuff.append(String.format("%04X", item.length())).append(item);
            }
            sendPayload(KIND_GROUP, strBuff.toString());
        }
    }

    /**
     * Same per-entry layout, read from the dataset's extra map and tagged KIND_SUB.
     */
    public static void sendSubItemEntries(VehicleDataSet dataset) {
        Map<String, ValueNode> extraMap = dataset.getExtraMap();
        if (extraMap == null) return;
        for (Map.Entry<String, ValueNode> entry : extraMap.entrySet()) {
            StringBuffer strBuff = new StringBuffer();
            ValueNode node = entry.getValue();
            String version = node.getText() == null ? "" : node.getText();
            strBuff.append(String.format("%04X", version.length())).append(version);
            String valorization = node.getCode() == null ? "" : node.getCode();
            strBuff.append(String.format("%04X", valorization.length())).append(valorization);
            List<String> itemList = node.getItems();
            for (int i = 0; i < itemList.size(); i++) {
                String item = itemList.get(i) == null ? "" : itemList.get(i);
                strBuff.append(String.format("%04X", item.length())).append(item);
            }
            sendPayload(KIND_SUB, strBuff.toString());
        }
    }

    /**
     * Recursively merges the nested sub-groups and ECU infos of every group into one map sorted by
     * key. A group's nested sub-groups go in before its own ECU infos, so an ECU info replaces a
     * nested entry with the same key. Among sibling groups, the later one in iteration order
     * wins.
     */
    private static Map<String, ObjectRecord> flattenMap(Map<String, AttributeHolder> curMap) {
        // A new TreeMap is built on every call, so keys come out in string order (for example "10"
        // before "9"), and callers may modify the result without touching the source groups.
        Map<String, ObjectRecord> nextMap = new TreeMap<String, ObjectRecord>();
        if (curMap == null) return nextMap;
        Iterator it = curMap.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            // Each value in curMap is dereferenced, so no group may be null.
            AttributeHolder group = curMap.get(key);
            if (group.getSubGroups() != null) {
                // Recursion goes as deep as the nesting. A sub-group that contains one of its own
                // ancestors would recurse until the stack overflows.
                Map<String, ObjectRecord> subMap = flattenMap(group.getSubGroups());
                nextMap.putAll(subMap);
            }
            if (group.getEcuInfos() != null) {
                Map<String, ObjectRecord> ecuInfos = group.getEcuInfos();
                // putAll copies references, so the same ObjectRecord objects are reachable from
                // the source groups and from the flattened map.
                nextMap.putAll(ecuInfos);
            }
        }
        return nextMap;
    }

    /**
     * Sends all entries in one frame. The frame starts with the sent entry count as the six-character
     * string "0x%04X", itself length-prefixed, so a count of 3 becomes "00060x0003". Keys with no
     * code entry are skipped and add no fields.
     */
    public static void sendNameIndex() {
        List<String> mapList = FunctionRepository.getCommandList();
        if (mapList == null) return;
        // An empty command list sends nothing. So does a null list, which returns above.
        int iCountList = mapList.size();
        if (iCountList > 0) {
            StringBuffer strBuff = new StringBuffer();
            int iRecordCount = 0;
            // The first pass only counts, so the count can go at the front of the frame. It
            // matches the entries written below as long as getCodeEntry returns the same result
            // for a key on both passes. A key listed twice is counted and sent twice.
            for (int i = 0; i < mapList.size(); i++) {
                if (FunctionRepository.getCodeEntry(mapList.get(i)) != null) iRecordCount++;
            }
            String listCountStr = String.format("0x%04X", iRecordCount);
            strBuff.append(String.format("%04X", listCountStr.length()));
            strBuff.append(listCountStr);
            // The second pass repeats the lookup and skips the same absent keys that the count
            // left out.
            for (int i = 0; i < mapList.size(); i++) {
                PairRecord pairRecord = FunctionRepository.getCodeEntry(mapList.get(i));
                if (pairRecord == null) continue;
                // The fields go in this fixed order: buffer offset, reserved, length, hex. The receiver
                // reads them by position.
                String bufferOffset = pairRecord.getBufferOffset() == null ? "" : pairRecord.getBufferOffset();
                strBuff.append(String.format("%04X", bufferOffset.length()));
                strBuff.append(bufferOffset);
                String reserved = pairRecord.getReserved() == null ? "" : pairRecord.getReserved();
                strBuff.append(String.format("%04X", reserved.length()));
                strBuff.append(reserved);
                String length = pairRecord.getLength() == null ? "" : pairRecord.getLength();
                strBuff.append(String.format("%04X", length.length()));
                strBuff.append(length);
                String hex = pairRecord.getHex() == null ? "" : pairRecord.getHex();
                strBuff.append(String.format("%04X", hex.length()));
                strBuff.append(hex);
            }
            sendPayload(KIND_NAME_INDEX, strBuff.toString());
        }
    }

    // Frame: byte 1, three zero bytes, little-endian payload length, then the payload bytes.
    private static void sendPayload(int type, String pattern) {
        // The payload length is the encoded byte count in the platform default charset, which is
        // what the header and the copy use.
        int patternLength = pattern.getBytes().length;
        // The array holds an 8-byte header, the payload and one extra byte. That last byte is
        // never written, so every frame ends with a zero.
        byte[] bytes4 = new byte[9 + patternLength];
        bytes4[0] = 1;
        bytes4[1] = 0;
        bytes4[2] = 0;
        bytes4[3] = 0;
        int end = 8 + patternLength;
        if (end >= bytes4.length) return;
        // The length is stored least significant byte first. A 300-byte payload gives bytes 4 to 7
        // as 2C 01 00 00.
        bytes4[4] = (byte) ((patternLength) & 0xff);
        bytes4[5] = (byte) ((patternLength & 0xff00) >> 8);
        bytes4[6] = (byte) ((patternLength & 0xff0000) >> 16);
        bytes4[7] = (byte) ((patternLength & 0xff000000) >> 24);
        // getBytes uses the platform default charset; the payload and its length are sized by the
        // encoded byte count, so multi-byte characters are copied whole.
        byte[] bytes = pattern.getBytes();
        byte[] bytes2 = new byte[patternLength];
        // The payload goes through bytes2 before landing at offset 8 in the frame, right after the
        // header.
        System.arraycopy(bytes, 0, bytes2, 0, bytes2.length);
        System.arraycopy(bytes2, 0, bytes4, 8, bytes2.length);
        // The native call gets the fixed operation name, the kind number and the complete frame.
        // For a 2-byte payload the frame is 11 bytes.
        ProtocolJNI.initProtocolConfig("init_config_from_xml", type, bytes4);
    }

    /**
     * Same per-entry layout, read from FunctionRepository's data map and tagged KIND_REF.
     */
    public static void sendRefEntries() {
        Map<String, ValueNode> valueMap = FunctionRepository.getDataMap();
        if (valueMap == null) return;
        for (Map.Entry<String, ValueNode> entry : valueMap.entrySet()) {
            StringBuffer strBuff = new StringBuffer();
            ValueNode node = entry.getValue();
            String version = node.getText() == null ? "" : node.getText();
            strBuff.append(String.format("%04X", version.length())).append(version);
            String valorization = node.getCode() == null ? "" : node.getCode();
            strBuff.append(String.format("%04X", valorization.length())).append(valorization);
            List<String> itemList = node.getItems();
            for (int i = 0; i < itemList.size(); i++) {
                String item = itemList.get(i) == null ? "" : itemList.get(i);
                strBuff.append(String.format("%04X", item.length())).append(item);
            }
            sendPayload(KIND_REF, strBuff.toString());
        }
    }

    /**
     * Same per-entry layout, read from the dataset's name map and tagged KIND_ALT.
     */
    public static void sendAltEntries(VehicleDataSet dataset) {
        Map<String, ValueNode> valueMap = dataset.getNameMap();
        if (valueMap == null) return;
        for (Map.Entry<String, ValueNode> entry : valueMap.entrySet()) {
            StringBuffer strBuff = new StringBuffer();
            ValueNode node = entry.getValue();
            String version = node.getText() == null ? "" : node.getText();
            strBuff.append(String.format("%04X", version.length())).append(version);
            String valorization = node.getCode() == null ? "" : node.getCode();
            strBuff.append(String.format("%04X", valorization.length())).append(valorization);
            List<String> itemList = node.getItems();
            for (int i = 0; i < itemList.size(); i++) {
                String item = itemList.get(i) == null ? "" : itemList.get(i);
                strBuff.append(String.format("%04X", item.length())).append(item);
            }
            sendPayload(KIND_ALT, strBuff.toString());
        }
    }

    /**
     * Sends every type record in a single frame. The frame starts with the record count, and each
     * record holds its identifier, a count of its data-stream entries, and one block per entry.
     */
    public static void sendTreeNodes() {
        Map<String, MapRecord> typeMap = FunctionRepository.getTypeMap();
        if (typeMap == null) return;
        int iCountList = typeMap.size();
        // An empty type map sends no frame. A null map returns above.
        if (iCountList > 0) {
            StringBuffer strBuff = new StringBuffer();
            // The count is the map size, so every record in the map is written, including ones
            // with an empty data stream. Three records give the prefix "00060x0003".
            String listCountStr = String.format("0x%04X", iCountList);
            strBuff.append(String.format("%04X", listCountStr.length()));
            strBuff.append(listCountStr);
            for (Map.Entry<String, MapRecord> entry : typeMap.entrySet()) {
                MapRecord group = entry.getValue();
                // A null id becomes an empty identifier field, "0000".
                String frameIdentifier = group.getId() == null ? "" : group.getId();
                strBuff.append(String.format("%04X", frameIdentifier.length()));
                strBuff.append(frameIdentifier);
                Map<String, ComponentInfo> dataStreamMap = group.getDataStreamMap();
                // The data-stream map is read without a null check, so every record must have one, even
                // if it is empty.
                String listCount = String.format("0x%04X", dataStreamMap.size());
                strBuff.append(String.format("%04X", listCount.length()));
                strBuff.append(listCount);
                // The raw iterator means each element is cast back to a typed entry by hand.
                Iterator it = dataStreamMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, ComponentInfo> keyMap = (Map.Entry<String, ComponentInfo>) it.next();
                    ComponentInfo definition = keyMap.getValue();
                    SevenFieldRecord command = definition.getCommand();
                    // Data-stream keys must parse as decimal integers, because Integer.valueOf throws
                    // on anything else and aborts the whole send. The key is re-encoded as hex, so
                    // key "10" becomes "0x000A".
                    String pair = String.format("0x%04X", Integer.valueOf(keyMap.getKey()));
                    strBuff.append(String.format("%04X", pair.length()));
                    strBuff.append(pair);
                    // With a command, six fields follow the key in this order: command id, valid
                    // byte offset, valid byte number, calculate type, expanded formula, format.
                    if (command != null) {
                        String opt = command.getCommandId() == null ? "" : command.getCommandId();
                        strBuff.append(String.format("%04X", opt.length())).append(opt);
                        opt = command.getValidByteOffset() == null ? "" : command.getValidByteOffset();
                        strBuff.append(String.format("%04X", opt.length())).append(opt);
                        opt = command.getValidByteNumber() == null ? "" : command.getValidByteNumber();
                        strBuff.append(String.format("%04X", opt.length())).append(opt);
                        opt = command.getCalculateType() == null ? "" : command.getCalculateType();
                        strBuff.append(String.format("%04X", opt.length())).append(opt);
                        // The expanded formula is derived from the formula the first time it is needed, then
                        // stored back on the record. Later sends reuse the stored value instead of
                        // expanding it again.
                        opt = command.getExpandedFormula();
                        if (opt == null) {
                            String formula = command.getFormula() == null ? "" : command.getFormula();
                            // A null formula is expanded as the empty string, and whatever
                            // expandSwitchCommand returns is written and stored.
                            opt = FunctionRepository.expandSwitchCommand(formula);
                            command.setExpandedFormula(opt);
                        }
                        strBuff.append(String.format("%04X", opt.length())).append(opt);
                        opt = command.getFormat() == null ? "" : command.getFormat();
                        strBuff.append(String.format("%04X", opt.length())).append(opt);
                    } else {
                        // six empty length-prefixed fields
                        String opt = "000000000000000000000000";
                        // 24 zeros are six "0000" prefixes, so a record with no command keeps the
                        // same field count as one that has a command.
                        strBuff.append(opt);
                    }
                }
            }
            // The whole type map goes out in one KIND_TREE_NODE frame, sized by sendPayload.
            sendPayload(KIND_TREE_NODE, strBuff.toString());
        }
    }

    /**
     * Sends one KIND_DETAIL frame per configuration entry, with no count and no key. The fourteen
     * appends below run from name to sort key, and their order is the wire layout.
     */
    public static void sendDetailedRecords(VehicleDataSet dataset) {
        Map<String, VehicleInfoTable> mapDatas = dataset.getConfigMap();
        // A null config map sends nothing. A null VehicleInfoTable value in the map would fail on
        // its first getter.
        if (mapDatas == null) return;
        StringBuffer strBuff;
        for (Map.Entry<String, VehicleInfoTable> entry : mapDatas.entrySet()) {
            strBuff = new StringBuffer();
            VehicleInfoTable infoRec = entry.getValue();
            // opt is reused for every field, and each field is prefixed with its own length before
            // the next getter runs.
            String opt = infoRec.getName() == null ? "" : infoRec.getName();
            strBuff.append(String.format("%04X", opt.length())).append(opt);
            opt = infoRec.getCaption() == null ? "" : infoRec.getCaption();
            strBuff.append(String.format("%04X", opt.length())).append(opt);
            opt = infoRec.getIcon() == null ? "" : infoRec.getIcon();
            strBuff.append(String.format("%04X", opt.length())).append(opt);
            opt = infoRec.getPath() == null ? "" : infoRec.getPath();
            strBuff.append(String.format("%04X", opt.length())).append(opt);
            opt = infoRec.getCount() == null ? "" : infoRec.getCount();
            strBuff.append(String.format("%04X", opt.length())).append(opt);
            opt = infoRec.getEcuType() == null ? "" : infoRec.getEcuType();
            strBuff.append(String.format("%04X", opt.length())).append(opt);
            opt = infoRec.getRemark() == null ? "" : infoRec.getRemark();
            strBuff.append(String.format("%04X", opt.length())).append(opt);
            opt = infoRec.getType() == null ? "" : infoRec.getType();
            strBuff.append(String.format("%04X", opt.length())).append(opt);
            opt = infoRec.getVehicleId() == null ? "" : infoRec.getVehicleId();
            strBuff.append(String.format("%04X", opt.length())).append(opt);
            opt = infoRec.getFileName() == null ? "" : infoRec.getFileName();
            strBuff.append(String.format("%04X", opt.length())).append(opt);
            opt = infoRec.getSection() == null ? "" : infoRec.getSection();
            strBuff.append(String.format("%04X", opt.length())).append(opt);
            opt = infoRec.getLocalizedName() == null ? "" : infoRec.getLocalizedName();
            strBuff.append(String.format("%04X", opt.length())).append(opt);
            opt = infoRec.getLevel() == null ? "" : infoRec.getLevel();
            strBuff.append(String.format("%04X", opt.length())).append(opt);
            opt = infoRec.getSortKey() == null ? "" : infoRec.getSortKey();
            strBuff.append(String.format("%04X", opt.length())).append(opt);
            // Frames go out one at a time as the loop advances, so an exception on a later entry
            // leaves the earlier frames already sent.
            sendPayload(KIND_DETAIL, strBuff.toString());
        }
    }

    /**
     * Builds one frame for the whole parameter index. Each group's sub-groups are flattened first
     * and its own ECU infos are laid over them, so a direct ECU info wins over a nested one with the
     * same key.
     */
    public static void sendFlattenedTree() {
        Map<String, AttributeHolder> retMap = FunctionRepository.getParamIndex();
        if (retMap == null) return;
        // The count is the number of top-level groups. Sub-groups do not add to it, because they
        // are folded into their parent's entry list.
        int iCountList = retMap.size();
        if (iCountList > 0) {
            StringBuffer strBuff = new StringBuffer();
            String listCountStr = String.format("0x%04X", iCountList);
            strBuff.append(String.format("%04X", listCountStr.length()));
            strBuff.append(listCountStr);
            for (Map.Entry<String, AttributeHolder> entry : retMap.entrySet()) {
                AttributeHolder group = entry.getValue();
                // A null group id is written as an empty field, like the other null strings.
                String frameIdentifier = group.getId() == null ? "" : group.getId();
                strBuff.append(String.format("%04X", frameIdentifier.length()));
                strBuff.append(frameIdentifier);
                Map<String, AttributeHolder> subGroups = group.getSubGroups();
                // The empty TreeMap stands in when there are no sub-groups, so the count and loop
                // below still work and emit a count of zero.
                Map<String, ObjectRecord> prmIdxMap = new TreeMap<String, ObjectRecord>();
                if (subGroups != null) {
                    // flattenMap returns its own new map, so the putAll below never changes the
                    // group's sub-group maps.
                    prmIdxMap = flattenMap(subGroups);
                }
                // An empty ECU info map is skipped, which leaves the flattened sub-group entries
                // as they are.
                if (group.getEcuInfos() != null && group.getEcuInfos().size() > 0) {
                    prmIdxMap.putAll(group.getEcuInfos());
                }
                // The per-group count is taken after the merge, so keys found both nested and
                // direct are counted once.
                String listCount = String.format("0x%04X", prmIdxMap.size());
                strBuff.append(String.format("%04X", listCount.length()));
                strBuff.append(listCount);
                // prmIdxMap is a TreeMap, so entries go out in string key order, for example "10",
                // "2", "9".
                for (Map.Entry<String, ObjectRecord> keyMap : prmIdxMap.entrySet()) {
                    ObjectRecord ecuInfo = keyMap.getValue();
                    // The ECU detail record is dereferenced without a check, so every flattened entry
                    // must carry one.
                    SevenFieldRecord ecuDetail = ecuInfo.getEcuDetail();
                    try {
                        // Key "10" becomes "0x000A", just as in sendTreeNodes.
                        Integer paramIndex = Integer.valueOf(keyMap.getKey());
                        listCount = String.format("0x%04X", paramIndex);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    strBuff.append(String.format("%04X", listCount.length()));
                    strBuff.append(listCount);
                    // The same six fields as a tree-node command follow the key: command id, valid
                    // byte offset, valid byte number, calculate type, expanded formula, format.
                    String opt = ecuDetail.getCommandId() == null ? "" : ecuDetail.getCommandId();
                    strBuff.append(String.format("%04X", opt.length())).append(opt);
                    opt = ecuDetail.getValidByteOffset() == null ? "" : ecuDetail.getValidByteOffset();
                    strBuff.append(String.format("%04X", opt.length())).append(opt);
                    opt = ecuDetail.getValidByteNumber() == null ? "" : ecuDetail.getValidByteNumber();
                    strBuff.append(String.format("%04X", opt.length())).append(opt);
                    opt = ecuDetail.getCalculateType() == null ? "" : ecuDetail.getCalculateType();
                    strBuff.append(String.format("%04X", opt.length())).append(opt);
                    // This uses the same lazy expand-and-store of the expanded formula as the tree-node
                    // frames, so a record shared by both maps is expanded only once.
                    opt = ecuDetail.getExpandedFormula();
                    if (opt == null) {
                        String formula = ecuDetail.getFormula() == null ? "" : ecuDetail.getFormula();
                        // A null formula is passed as the empty string.
                        opt = FunctionRepository.expandSwitchCommand(formula);
                        ecuDetail.setExpandedFormula(opt);
                    }
                    strBuff.append(String.format("%04X", opt.length())).append(opt);
                    // listCount is reused here for the format, so the next key that fails to parse
                    // falls back to this value.
                    listCount = ecuDetail.getFormat() == null ? "" : ecuDetail.getFormat();
                    // The format ends this entry. The next entry starts with its key field, so
                    // nothing separates entries except the length prefixes.
                    strBuff.append(String.format("%04X", listCount.length())).append(listCount);
                }
            }
            // The whole parameter index goes out in one KIND_TREE frame.
            sendPayload(KIND_TREE, strBuff.toString());
        }
    }

    /**
     * Same per-entry layout as sendBasicEntries, read from the dataset's option map and tagged
     * KIND_CHILD.
     */
    public static void sendChildEntries(VehicleDataSet dataset) {
        Map<String, ValueNode> valueMap = dataset.getOptionMap();
        if (valueMap == null) return;
        for (Map.Entry<String, ValueNode> entry : valueMap.entrySet()) {
            StringBuffer strBuff = new StringBuffer();
            ValueNode node = entry.getValue();
            String version = node.getText() == null ? "" : node.getText();
            strBuff.append(String.format("%04X", version.length())).append(version);
            String valorization = node.getCode() == null ? "" : node.getCode();
            strBuff.append(String.format("%04X", valorization.length())).append(valorization);
            List<String> itemList = node.getItems();
            for (int i = 0; i < itemList.size(); i++) {
                String item = itemList.get(i) == null ? "" : itemList.get(i);
                strBuff.append(String.format("%04X", item.length())).append(item);
            }
            sendPayload(KIND_CHILD, strBuff.toString());
        }
    }

    /**
     * Same per-entry layout, read from the dataset's additional map and tagged KIND_EXTRA.
     */
    public static void sendExtraEntries(VehicleDataSet dataset) {
        Map<String, ValueNode> extraMap = dataset.getAdditionalMap();
        if (extraMap == null) return;
        for (Map.Entry<String, ValueNode> entry : extraMap.entrySet()) {
            StringBuffer strBuff = new StringBuffer();
            ValueNode node = entry.getValue();
            String version = node.getText() == null ? "" : node.getText();
            strBuff.append(String.format("%04X", version.length())).append(version);
            String valorization = node.getCode() == null ? "" : node.getCode();
            // An empty code field still writes "0000", so the items always start after exactly two
            // prefixed fields.
            strBuff.append(String.format("%04X", valorization.length())).append(valorization);
            List<String> itemList = node.getItems();
            for (int i = 0; i < itemList.size(); i++) {
                String item = itemList.get(i) == null ? "" : itemList.get(i);
                strBuff.append(String.format("%04X", item.length())).append(item);
            }
            // The frame for this entry is sent before the next entry's buffer is built.
            sendPayload(KIND_EXTRA, strBuff.toString());
        }
    }
}
