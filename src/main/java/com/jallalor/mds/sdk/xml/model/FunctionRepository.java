/*
 * Holds the loaded command, function, label, code and related tables as static state shared across
 * the process. init resets these tables before a new load, and the setters replace whole tables.
 * parseCommand looks up a call such as name('a','b') in functionMap and writes each quoted
 * argument into the matching StepConfig; for steps whose list id is STATE_ACTIVE it first turns
 * code names into indices through codeMap. encodeFrame finds a command record through commandMap
 * and writes its fields as length-prefixed text, expanding a SWITCH formula through labelMap once
 * and caching the result on the record. The getters return the stored collections themselves, so
 * every caller works on the same objects.
 */
package com.jallalor.mds.sdk.xml.model;

import android.util.Log;

import com.jallalor.mds.sdk.party.ai_suo_na.ShangHaiAiSuoNa;
import com.jallalor.mds.sdk.party.battery.BatteryScanInfo;

import app.datastream.DataItemFinder;

import app.landeren.StatusCodes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.flow.steps.CommandSequence;
import app.flow.steps.StepConfig;

/**
 * Abstract with only static members, so it is used without creating instances.
 */
public abstract class FunctionRepository
  {
    private static Map cmdIndexMap;
    private static List commandList;
    private static Map commandMap;
    /**
     * Changed only through setDataStreamRangeShow; init leaves it as it is.
     */
    private static boolean dataStreamRangeShow;
    private static List fieldList;
    private static Map functionMap;
    private static Map labelMap;
    private static Map switchMap;
    private static Map typeMap;
    private static Map aliasMap;
    /**
     * Reset to null by init, so getScanInfo returns null until setScanInfo is called.
     */
    private static BatteryScanInfo scanInfo;
    private static Map codeMap;
    private static ListRecord commandGroup;
    private static List specialList;
    private static Map paramMap;
    private static List requiredList;
    private static List tokenList;
    private static List requestList;
    private static List responseList;
    private static ShangHaiAiSuoNa lockInfo;

    private static Map dataMap;
    private static Map paramIndex;
    private static Map indexMap;
    private static List nodeList;
    private static Map functionTable;
    /**
     * Unlike most lists, init sets this to null rather than to an empty list.
     */
    private static List pendingList;

    private static String scanType;
    private static String vinCfgId;
    private static String vinScanMenuId;

    /**
     * Public and not touched by init, so its value carries over from one load to the next.
     */
    public static int mode;

    /**
     * Replaces every collection with a fresh empty one and clears the scalar fields, so data from
     * an earlier load does not leak into the next. The fields mode and dataStreamRangeShow are left as they
     * were.
     */
    public static void init()
    {
        switchMap = new HashMap();
        functionMap = new HashMap();
        functionTable = new HashMap();
        commandMap = new LinkedHashMap();
        typeMap = new LinkedHashMap();
        indexMap = new HashMap();
        paramMap = new HashMap();
        codeMap = new HashMap();
        commandList = new ArrayList();
        paramIndex = new HashMap();
        dataMap = new HashMap();
        cmdIndexMap = new HashMap();
        labelMap = new HashMap();
        aliasMap = new HashMap();
        responseList = new ArrayList();
        tokenList = new ArrayList();
        requestList = new ArrayList();
        nodeList = new ArrayList();
        specialList = new ArrayList();
        scanInfo = null;
        pendingList = null;
        fieldList = new ArrayList();
        requiredList = new ArrayList();
        scanType = null;
        commandGroup = null;
        vinCfgId = null;
        vinScanMenuId = null;
        lockInfo = null;
    }

    public static List getResponseList()
    {
        return responseList;
    }

    /**
     * The given map replaces the one created by init and is the map that encodeFrame searches.
     */
    public static void setCommandMap(Map commandMap)
    {
        FunctionRepository.commandMap = commandMap;
    }

    public static BatteryScanInfo getScanInfo()
    {
        return scanInfo;
    }

    public static Map getSwitchMap()
    {
        return switchMap;
    }

    public static Map getDataMap()
    {
        return dataMap;
    }

    /**
     * When the current table is empty, the given map is adopted as it is, so later merges write
     * into the caller's map; otherwise its entries are copied in, and matching keys are
     * overwritten. init must run first, or functionTable is null here.
     */
    public static void mergeFunctionTable(Map functionTable)
    {
        if (FunctionRepository.functionTable.size() == 0)
            FunctionRepository.functionTable = functionTable;
        else
            FunctionRepository.functionTable.putAll(functionTable);
    }

    public static void setDataStreamRangeShow(boolean dataStreamRangeShow)
    {
        FunctionRepository.dataStreamRangeShow = dataStreamRangeShow;
    }

    public static Map getFunctionMap()
    {
        return functionMap;
    }

    public static String getVinScanMenuId()
    {
        return vinScanMenuId;
    }

    public static Map getParamMap()
    {
        return paramMap;
    }

    public static void setTypeMap(Map typeMap)
    {
        FunctionRepository.typeMap = typeMap;
    }

    public static Map getLabelMap()
    {
        return labelMap;
    }

    public static List getTokenList()
    {
        return tokenList;
    }

    public static String getScanType()
    {
        return scanType;
    }

    public static Map getCommandMap()
    {
        return commandMap;
    }

    public static Map getCmdIndexMap()
    {
        return cmdIndexMap;
    }

    public static List getSpecialList()
    {
        return specialList;
    }

    public static void setParamMap(Map paramMap)
    {
        FunctionRepository.paramMap = paramMap;
    }

    public static ShangHaiAiSuoNa getLockInfo()
    {
        return lockInfo;
    }

    public static List getNodeList()
    {
        return nodeList;
    }

    public static Map getFunctionTable()
    {
        return functionTable;
    }

    public static List getRequiredList()
    {
        return requiredList;
    }

    public static void setIndexMap(Map indexMap)
    {
        FunctionRepository.indexMap = indexMap;
    }

    public static Map getTypeMap()
    {
        return typeMap;
    }

    public static String getVinCfgId()
    {
        return vinCfgId;
    }

    public static List getFieldList()
    {
        return fieldList;
    }

    public static void setCommandGroup(ListRecord commandGroup)
    {
        FunctionRepository.commandGroup = commandGroup;
    }

    public static void setResponseList(List responseList)
    {
        FunctionRepository.responseList = responseList;
    }

    public static void setTokenList(List tokenList)
    {
        FunctionRepository.tokenList = tokenList;
    }

    public static void setSpecialList(List specialList)
    {
        FunctionRepository.specialList = specialList;
    }

    public static void setLabelMap(Map labelMap)
    {
        FunctionRepository.labelMap = labelMap;
    }

    public static Map getIndexMap()
    {
        return indexMap;
    }

    public static void setScanType(String scanType)
    {
        FunctionRepository.scanType = scanType;
    }

    public static void setRequiredList(List requiredList)
    {
        FunctionRepository.requiredList = requiredList;
    }

    /**
     * Uppercases and trims the input. If it contains SWITCH, the text after the keyword and its
     * bracket is split on commas: the first part names a label in labelMap and the second part
     * becomes the prefix of the result. With no matching label, or no labelMap, the uppercased
     * input is returned. The parsing assumes the keyword starts the string and that at least one
     * comma follows it.
     */
    public static String expandSwitchCommand(String inputCmd)
    {
        String rlt = inputCmd.toUpperCase().trim();
        String valueStr = null;
        if (rlt.indexOf("SWITCH") >= 0)
        {
            // skip the "SWITCH" keyword and the opening bracket after it
            valueStr = rlt.substring(6, rlt.length()).trim().substring(1);
            String[] substr = valueStr.split(",");
            String keyStr = substr[0];
            String otherStr = substr[1].trim();
            // Drops the closing bracket: for "switch(K1, ABC)", keyStr is "K1" and otherStr is
            // "ABC". keyStr is not trimmed, so a space before the key becomes part of the lookup.
            otherStr = otherStr.substring(0, otherStr.length() - 1);
            Map<String, KeyValueEntry> labelMaps = getLabelMap();
            if (labelMaps != null)
            {
                KeyValueEntry labelMapInst = labelMaps.get(keyStr);
                StringBuffer rltStr = new StringBuffer();
                if (labelMapInst != null)
                {
                    Iterator<Entry<String, String>> it = labelMapInst.getCases().entrySet().iterator();
                    while (it.hasNext())
                    {
                        Entry<String, String> entry = it.next();
                        rltStr.append("<").append(entry.getKey()).append(",").append(entry.getValue()).append(">");
                    }
                    // Result is rest + ":" + one <value,text> pair per case + <defaultText>,
                    // e.g. "ABC:<A,1><B,2><K>".
                    rlt = otherStr + ":" + rltStr.append("<").append(labelMapInst.getDefaultText()).append(">").toString();
                }
            }
        }

        return rlt;
    }

    public static void setFieldList(List fieldList)
    {
        FunctionRepository.fieldList = fieldList;
    }

    public static void setCodeMap(Map codeMap)
    {
        Log.i("CallProtocol", "setMapCommands:");
        FunctionRepository.codeMap = codeMap;
    }

    public static void setVinCfgId(String vinCfgId)
    {
        FunctionRepository.vinCfgId = vinCfgId;
    }

    public static void setVinScanMenuId(String vinScanMenuId)
    {
        FunctionRepository.vinScanMenuId = vinScanMenuId;

    }

    public static void setAliasMap(Map aliasMap)
    {
        FunctionRepository.aliasMap = aliasMap;
    }

    public static void setNodeList(List nodeList)
    {
        FunctionRepository.nodeList = nodeList;
    }

    public static void setParamIndex(Map paramIndex)
    {
        FunctionRepository.paramIndex = paramIndex;
    }


    /**
     * Returns null when functionMap is null. With no closing bracket it returns whatever
     * functionMap holds for the name, which may be null. The name must exist in functionMap
     * whenever arguments are given, because rlt is used without a check below.
     */
    public static CommandSequence parseCommand(String cmd)
    {
        int openIndex = cmd.indexOf("(");
        String cmdName = null;
        // A bracket at position 0 counts as absent, so the whole trimmed text becomes the name.
        if (openIndex > 0)
        {
            cmdName = cmd.substring(0, openIndex).trim();
        } else
        {
            cmdName = cmd.trim();
        }

        String argText = null;
        int closeIndex = cmd.lastIndexOf(")");
        // Without an opening bracket openIndex is -1, so the argument text starts at index 0.
        if (closeIndex > 0)
            argText = cmd.substring(openIndex + 1, closeIndex);

        if (functionMap == null)
            return null;

        CommandSequence rlt = (CommandSequence) functionMap.get(cmdName);

        if (argText != null)
        {
            List<String> args = new ArrayList<String>();
            // The non-greedy pattern captures each single-quoted argument with its quotes, so a
            // comma inside the quotes does not split it. For example, "F('A,B', 'C')" gives 'A,B'
            // and 'C'.
            String pattern = "('.*?')";
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(argText);
            while (m.find())
            {
                args.add(m.group(1));
            }

            List<StepConfig> pathList = rlt.getParamList();
            if (pathList != null)
            {
                // Arguments are matched to steps by position, so there must be at least as many
                // quoted arguments as steps, or args.get throws.
                for (int i = 0; i < pathList.size(); i++)
                {
                    StepConfig route = pathList.get(i);
                    String param = args.get(i).trim();
                    // Every match starts and ends with a quote, so this strips them: 'A,B' becomes
                    // A,B.
                    int startIndex = param.indexOf("'");
                    if (startIndex < 0)
                        startIndex = 0;
                    int endIndex = param.lastIndexOf("'");
                    if (endIndex < 0)
                        endIndex = param.length();
                    param = param.substring(startIndex + 1, endIndex);
                    // For steps whose list id equals StatusCodes.STATE_ACTIVE, the comma-separated
                    // names become their indices from codeMap; other steps keep the raw text.
                    if (route.getListId() == StatusCodes.STATE_ACTIVE)
                    {
                        param = encodeCodes(param);
                    } else
                    {
                        route.getListId();
                    }
                    route.setActivePath(param);
                }
            }
        }

        return rlt;
    }

    public static List getRequestList()
    {
        return requestList;
    }

    public static Map getParamIndex()
    {
        return paramIndex;
    }

    public static void setCmdIndexMap(Map cmdIndexMap)
    {
        FunctionRepository.cmdIndexMap = cmdIndexMap;
    }

    public static void setDataMap(Map dataMap)
    {
        FunctionRepository.dataMap = dataMap;
    }

    /**
     * Each of the six fields is written as a four-digit uppercase hex length followed by the text,
     * so a command id "7E0" gives "00037E0". Returns an empty string when no record is found or
     * the record has no command. Every field must be non-null, since its length is taken.
     */
    public static String encodeFrame(String cmdName)
    {
        StringBuffer transStr = new StringBuffer();
        ComponentInfo record = DataItemFinder.findItem(commandMap, cmdName);
        if (record != null)
        {
            SevenFieldRecord cmdRecord = record.getCommand();
            if (cmdRecord != null)
            {
                String cmdStr = null;
                transStr.append(String.format("%04X", cmdRecord.getCommandId().length()));
                transStr.append(cmdRecord.getCommandId());
                transStr.append(String.format("%04X", cmdRecord.getValidByteOffset().length()));
                transStr.append(cmdRecord.getValidByteOffset());
                transStr.append(String.format("%04X", cmdRecord.getValidByteNumber().length()));
                transStr.append(cmdRecord.getValidByteNumber());
                transStr.append(String.format("%04X", cmdRecord.getCalculateType().length()));
                transStr.append(cmdRecord.getCalculateType());
                // The expanded formula is cached on the record, so expandSwitchCommand runs at
                // most once per record. A later change to labelMap does not affect a record that
                // has already been encoded.
                cmdStr = cmdRecord.getExpandedFormula();
                if (cmdStr == null)
                {
                    cmdStr = expandSwitchCommand(cmdRecord.getFormula());
                    cmdRecord.setExpandedFormula(cmdStr);
                }
                transStr.append(String.format("%04X", cmdStr.length()));
                transStr.append(cmdStr);
                transStr.append(String.format("%04X", cmdRecord.getFormat().length()));
                transStr.append(cmdRecord.getFormat());
            }
        }

        return transStr.toString();
    }

    public static void setRequestList(List requestList)
    {
        FunctionRepository.requestList = requestList;
    }

    public static List getCommandList()
    {
        return commandList;
    }

    /**
     * Maps each comma-separated name through codeMap to its index and joins the indices with
     * commas; null gives an empty string. Names are not trimmed, and unknown names are skipped.
     * The comma after a found entry depends only on its position: if A has index 1 and X is
     * unknown, "A,X" gives "1," while "X,A" gives "1".
     */
    public static String encodeCodes(String code)
    {
        if (code == null)
            return "";
        String[] codeList = code.split(",");
        StringBuffer rlt = new StringBuffer();
        for (int i = 0; i < codeList.length; i++)
        {
            PairRecord codeEntry = (PairRecord) codeMap.get(codeList[i]);
            if (codeEntry != null)
            {
                rlt.append(codeEntry.getIndex());
                if (i + 1 < codeList.length)
                {
                    rlt.append(",");
                }
            }
        }
        return rlt.toString();
    }

    public static void setCommandList(List commandList)
    {
        FunctionRepository.commandList = commandList;
    }

    public static void setScanInfo(BatteryScanInfo scanInfo)
    {
        FunctionRepository.scanInfo = scanInfo;
    }

    /**
     * Returns null for a code that codeMap does not hold.
     */
    public static PairRecord getCodeEntry(String code)
    {
        return (PairRecord) codeMap.get(code);
    }

    public static void setLockInfo(ShangHaiAiSuoNa lockInfo)
    {
        FunctionRepository.lockInfo = lockInfo;
    }

    /**
     * Returns null after init until setPendingList is called.
     */
    public static List<MenuEntry> getPendingList()
    {
        return pendingList;
    }

    public static void setPendingList(List pendingList)
    {
        FunctionRepository.pendingList = pendingList;
    }
}
