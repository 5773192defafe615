package app.xml;

import com.jallalor.mds.sdk.xml.model.EcuGroup;
import com.jallalor.mds.sdk.xml.model.EcuInfo;
import app.data.DiagnosticDataCache;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import app.flow.steps.BaseStep;
import steps.BeginReadDsStep;
import steps.CallFunctionStep;
import app.flow.steps.CallProtocolStep;
import steps.CallSecondVendorJniApiStep;
import steps.CallServerFunctionStep;
import steps.CallThirdSoFunctionStep;
import steps.CallVendorJniApiStep;
import app.flow.steps.CloseStep;
import app.flow.steps.CommandSequence;
import app.flow.steps.DataChannelStep;
import app.flow.steps.DialogCommand;
import steps.EndReadDsStep;
import app.flow.steps.JudgeTipJumpStep;
import app.flow.steps.ReadCacheValueStep;
import steps.ReceiveModelChangeStep;
import steps.ReturnStep;
import app.flow.steps.SetControlStateStep;
import steps.ShowListStep;
import steps.ShowStep;
import app.flow.steps.UpdateUiStep;
import steps.VoiceStep;
import util.ParseUtils;

/**
 * 解析诊断流程 XML 中的步骤节点与 ECU 分组节点。
 *
 * 主要 API：
 *   parseSteps(XmlPullParser, endTag)  解析步骤节点，按序号收集各步骤
 *   parseGroups(XmlPullParser, endTag) 解析 group 节点（ECU 信息）
 */
public class ConfigXmlParser {

    /** 字符串资源表（ID → 显示文本） */
    protected Map captionTable;

    /**
     * 解析步骤节点，直到遇到结束标签 endTag。
     *
     * @param parser XmlPullParser
     * @param endTag 停止标签名
     * @return 步骤序列（序号 → 步骤）
     */
    public CommandSequence parseSteps(XmlPullParser parser, String endTag) {
        // The result is always non-null. Its commands are set only when endTag is reached without
        // an exception.
        CommandSequence command_seq = new CommandSequence();
        TreeMap steps;
        Integer index;
        boolean finished;
        // 按 ID 加载的 call_protocol 内部不再推进序号，直到其结束标签
        boolean protocolLoadedById;
        int eventType;
        try {
            eventType = parser.getEventType();
            steps = new TreeMap<>();
            index = 0;
            finished = false;
            protocolLoadedById = false;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return command_seq;
        }
        try {
            while (eventType != XmlPullParser.END_DOCUMENT && !finished) {
                String name = parser.getName();
                if (eventType == XmlPullParser.START_TAG) {
                    if ("dlg".equalsIgnoreCase(name)) {
                        DialogCommand dialog = new DialogCommand();
                        dialog.setLabel(parser.getAttributeValue(null, "label"));
                        // The numeric type codes set in each branch identify the step kind. They
                        // are not consecutive: 9 and 11 are not set by any branch here.
                        dialog.setType(0);
                        dialog.setDialogType(ParseUtils.toDialogType(parser.getAttributeValue(null, "type")));
                        dialog.setCaption(CaptionResolver.resolve(captionTable, parser.getAttributeValue(null, "caption")));
                        String note = CaptionResolver.resolve(captionTable, parser.getAttributeValue(null, "note"));
                        // 将文本中的 "\n" 转义序列替换为空格加换行
                        char[] chars = note.toCharArray();
                        for (int pos = 0; pos < note.length() - 1; pos++) {
                            if (chars[pos] == '\\') {
                                int nextPos = pos + 1;
                                if (chars[nextPos] == 'n') {
                                    chars[pos] = ' ';
                                    chars[nextPos] = '\n';
                                }
                            }
                        }
                        dialog.setNote(new String(chars));
                        dialog.setNoteAlign(parser.getAttributeValue(null, "note_align"));
                        dialog.setYesJump(parser.getAttributeValue(null, "yes_jump"));
                        dialog.setNoJump(parser.getAttributeValue(null, "no_jump"));
                        dialog.setYesButtonCaption(CaptionResolver.resolve(captionTable, parser.getAttributeValue(null, "yes_btn_caption")));
                        dialog.setNoButtonCaption(CaptionResolver.resolve(captionTable, parser.getAttributeValue(null, "no_btn_caption")));
                        // The time setter is only called when the attribute exists. setRawTime
                        // below receives the raw value even when it is null.
                        if (parser.getAttributeValue(null, "time") != null) {
                            dialog.setTime(parser.getAttributeValue(null, "time"));
                        }
                        dialog.setShowOkButton(parser.getAttributeValue(null, "is_show_ok_btn"));
                        dialog.setClickOkToStep(parser.getAttributeValue(null, "click_ok_to_step"));
                        dialog.setClock(parser.getAttributeValue(null, "clock"));
                        dialog.setRawTime(parser.getAttributeValue(null, "time"));
                        steps.put(index, dialog);
                    } else if ("call_protocol".equalsIgnoreCase(name)) {
                        CallProtocolStep protocol = new CallProtocolStep();
                        protocol.setType(1);
                        int protocolId;
                        // A missing or non-numeric ID is treated as 0. That sends the step down
                        // the inline-parameter path instead of aborting the whole parse.
                        try {
                            protocolId = ParseUtils.toInt(parser.getAttributeValue(null, "ID"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            protocolId = 0;
                        }
                        // A protocol is referenced by ID only when the ID is non-zero and the
                        // diagnostic cache is loaded. Otherwise its parameters are read inline
                        // from the child nodes, and the protocol ID is stored as 0 to mark the
                        // inline form.
                        if (protocolId != 0 && DiagnosticDataCache.getInstance().isLoaded()) {
                            protocol.setProtocolId(protocolId);
                            protocol.setLabel(parser.getAttributeValue(null, "label"));
                            protocol.setFunction(parser.getAttributeValue(null, "function"));
                            steps.put(index, protocol);
                            // This branch advances the index itself and then sets the flag, so the
                            // advance at the bottom of the loop is skipped. Child start tags
                            // inside this element then do not move the index. The flag is cleared
                            // at the matching call_protocol end tag, so the element still uses
                            // exactly one index slot.
                            index = index.intValue() + 1;
                            protocolLoadedById = true;
                        } else {
                            protocol.setLabel(parser.getAttributeValue(null, "label"));
                            protocol.setFunction(parser.getAttributeValue(null, "function"));
                            protocol.setParams(parseParams(parser, "call_protocol"));
                            protocol.setProtocolId(0);
                            steps.put(index, protocol);
                        }
                    } else if ("close".equalsIgnoreCase(name)) {
                        CloseStep close = new CloseStep();
                        close.setLabel(parser.getAttributeValue(null, "label"));
                        close.setType(2);
                        close.setUseLabel(parser.getAttributeValue(null, "use_label"));
                        steps.put(index, close);
                    } else if ("judge_tip_jump".equalsIgnoreCase(name)) {
                        JudgeTipJumpStep judge = new JudgeTipJumpStep();
                        judge.setLabel(parser.getAttributeValue(null, "label"));
                        judge.setType(3);
                        judge.setUseLabel(parser.getAttributeValue(null, "use_label"));
                        judge.setNoteAlign(parser.getAttributeValue(null, "note_align"));
                        steps.put(index, judge);
                    } else if ("show".equalsIgnoreCase(name)) {
                        ShowStep show = new ShowStep();
                        show.setLabel(parser.getAttributeValue(null, "label"));
                        show.setType(4);
                        show.setShowType(ParseUtils.toShowType(parser.getAttributeValue(null, "type")));
                        show.setQuitFunction(parser.getAttributeValue(null, "quit_function"));
                        show.setUndefined(parser.getAttributeValue(null, "undefined"));
                        show.setParams(parseParams(parser, "show"));
                        steps.put(index, show);
                    } else if ("return".equalsIgnoreCase(name)) {
                        BaseStep step = new ReturnStep();
                        step.setLabel(parser.getAttributeValue(null, "label"));
                        step.setType(5);
                        steps.put(index, step);
                    } else if ("end_read_ds".equalsIgnoreCase(name)) {
                        BaseStep step = new EndReadDsStep();
                        step.setLabel(parser.getAttributeValue(null, "label"));
                        step.setType(13);
                        steps.put(index, step);
                    } else if ("call_function".equalsIgnoreCase(name)) {
                        CallFunctionStep callFunction = new CallFunctionStep();
                        callFunction.setLabel(parser.getAttributeValue(null, "label"));
                        callFunction.setType(6);
                        callFunction.setFunction(parser.getAttributeValue(null, "function"));
                        steps.put(index, callFunction);
                    } else if ("begin_read_ds".equalsIgnoreCase(name)) {
                        BeginReadDsStep beginRead = new BeginReadDsStep();
                        beginRead.setLabel(parser.getAttributeValue(null, "label"));
                        beginRead.setType(12);
                        beginRead.setFunction(parser.getAttributeValue(null, "function"));
                        steps.put(index, beginRead);
                    } else if ("show_list".equalsIgnoreCase(name)) {
                        ShowListStep showList = new ShowListStep();
                        showList.setLabel(parser.getAttributeValue(null, "label"));
                        showList.setType(7);
                        showList.setListType(parser.getAttributeValue(null, "type"));
                        showList.setShowId(parser.getAttributeValue(null, "show_id"));
                        showList.setSaveLocal(parser.getAttributeValue(null, "save_local"));
                        int listId;
                        try {
                            listId = ParseUtils.toInt(parser.getAttributeValue(null, "ID"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            listId = 0;
                        }
                        showList.setListId(listId);
                        // This uses the same rule as call_protocol: items are read inline only
                        // when there is no usable ID or the cache is not loaded. Unlike
                        // call_protocol, the index advances normally here.
                        if (listId == 0 || !DiagnosticDataCache.getInstance().isLoaded()) {
                            showList.setItems(parseListItems(parser, "show_list"));
                        }
                        steps.put(index, showList);
                    } else if ("update_ui".equalsIgnoreCase(name)) {
                        UpdateUiStep updateUi = new UpdateUiStep();
                        updateUi.setLabel(parser.getAttributeValue(null, "label"));
                        updateUi.setType(8);
                        updateUi.setUpdateType(ParseUtils.toUpdateType(parser.getAttributeValue(null, "type")));
                        updateUi.setUseLabel(parser.getAttributeValue(null, "use_label"));
                        steps.put(index, updateUi);
                    } else if ("SET_CONTROL_STATE".equalsIgnoreCase(name)) {
                        SetControlStateStep controlState = new SetControlStateStep();
                        controlState.setLabel(parser.getAttributeValue(null, "label"));
                        controlState.setType(10);
                        controlState.setEnableControlIds(parser.getAttributeValue(null, "enable_control_ids"));
                        controlState.setDisableControlIds(parser.getAttributeValue(null, "disable_control_ids"));
                        steps.put(index, controlState);
                    } else if ("update_vin".equalsIgnoreCase(name)) {
                        JudgeTipJumpStep updateVin = new JudgeTipJumpStep();
                        updateVin.setLabel(parser.getAttributeValue(null, "label"));
                        updateVin.setType(14);
                        updateVin.setUseLabel(parser.getAttributeValue(null, "use_label"));
                        updateVin.setNoteAlign(parser.getAttributeValue(null, "note_align"));
                        steps.put(index, updateVin);
                    } else if ("change_data_channel".equalsIgnoreCase(name)) {
                        DataChannelStep dataChannel = new DataChannelStep();
                        dataChannel.setLabel(parser.getAttributeValue(null, "label"));
                        dataChannel.setChannelType(parser.getAttributeValue("", "type"));
                        dataChannel.setSuccess(parser.getAttributeValue("", "success"));
                        dataChannel.setFailed(parser.getAttributeValue("", "failed"));
                        dataChannel.setType(15);
                        steps.put(index, dataChannel);
                    } else if ("voice".equalsIgnoreCase(name)) {
                        VoiceStep voice = new VoiceStep();
                        voice.setLabel(parser.getAttributeValue(null, "label"));
                        voice.setVoiceType(parser.getAttributeValue("success", "type"));
                        voice.setTimes(parser.getAttributeValue("1", "times"));
                        voice.setType(16);
                        steps.put(index, voice);
                    } else if ("call_server_function".equalsIgnoreCase(name)) {
                        CallServerFunctionStep serverCall = new CallServerFunctionStep();
                        serverCall.setLabel(parser.getAttributeValue(null, "label"));
                        serverCall.setFunction(parser.getAttributeValue(null, "function"));
                        serverCall.setParams(parseParams(parser, "call_server_function"));
                        serverCall.setType(17);
                        steps.put(index, serverCall);
                    } else if ("call_third_so_function".equalsIgnoreCase(name)) {
                        CallThirdSoFunctionStep thirdSoCall = new CallThirdSoFunctionStep();
                        thirdSoCall.setLabel(parser.getAttributeValue(null, "label"));
                        thirdSoCall.setFunction(parser.getAttributeValue(null, "function"));
                        thirdSoCall.setParams(parseParams(parser, "call_third_so_function"));
                        thirdSoCall.setType(18);
                        steps.put(index, thirdSoCall);
                    } else if ("read_cache_value".equalsIgnoreCase(name)) {
                        ReadCacheValueStep readCache = new ReadCacheValueStep();
                        readCache.setLabel(parser.getAttributeValue(null, "label"));
                        readCache.setFunction(parser.getAttributeValue(null, "function"));
                        readCache.setType(19);
                        steps.put(index, readCache);
                    } else if ("call_isuzu_jni_api".equalsIgnoreCase(name)) {
                        CallVendorJniApiStep vendorCall = new CallVendorJniApiStep();
                        vendorCall.setLabel(parser.getAttributeValue(null, "label"));
                        vendorCall.setFunction(parser.getAttributeValue(null, "function"));
                        vendorCall.setParams(parseParams(parser, "call_isuzu_jni_api"));
                        vendorCall.setType(20);
                        steps.put(index, vendorCall);
                    } else if ("call_zna_jni_api".equalsIgnoreCase(name)) {
                        CallSecondVendorJniApiStep secondVendorCall = new CallSecondVendorJniApiStep();
                        secondVendorCall.setLabel(parser.getAttributeValue(null, "label"));
                        secondVendorCall.setFunction(parser.getAttributeValue(null, "function"));
                        secondVendorCall.setParams(parseParams(parser, "call_zna_jni_api"));
                        secondVendorCall.setType(21);
                        steps.put(index, secondVendorCall);
                    } else if ("receive_model_change".equalsIgnoreCase(name)) {
                        ReceiveModelChangeStep modelChange = new ReceiveModelChangeStep();
                        modelChange.setLabel(parser.getAttributeValue(null, "label"));
                        modelChange.setFunction(parser.getAttributeValue(null, "function"));
                        modelChange.setParams(parseParams(parser, "receive_model_change"));
                        modelChange.setType(22);
                        steps.put(index, modelChange);
                    }
                    // 每个开始标签推进一次序号（按 ID 加载的协议内部除外）
                    if (!protocolLoadedById) {
                        index = index.intValue() + 1;
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    // This check is case-sensitive, unlike the start-tag matching, so the flag is
                    // only cleared by a lowercase call_protocol end tag.
                    if ("call_protocol".equals(name)) {
                        protocolLoadedById = false;
                    }
                    // Step names match case-insensitively, but the end tag must match endTag
                    // exactly, including case.
                    if (endTag.equals(name)) {
                        command_seq.setCommands(steps);
                        finished = true;
                    }
                }
                // The parser is not advanced after the end tag is found, so the caller sees the
                // parser positioned on endTag.
                if (!finished) {
                    // nextTag skips whitespace-only text. It throws XmlPullParserException on any
                    // other content, and the catch below then returns a sequence with no commands
                    // set.
                    eventType = parser.nextTag();
                }
            }
        } catch (NumberFormatException | IOException | XmlPullParserException e) {
            e.printStackTrace();
            return command_seq;
        }
        return command_seq;
    }

    /**
     * 解析 group 节点（ECU 信息），嵌套的 group 递归解析为子分组。
     *
     * @param parser XmlPullParser，当前位置在 &lt;group&gt; 节点
     * @param endTag 停止标签名
     * @return ECU 分组，未读到 group 时返回 null
     */
    public EcuGroup parseGroups(XmlPullParser parser, String endTag) {
        EcuGroup group = null;
        try {
            int eventType = parser.getEventType();
            boolean finished = false;
            Map ecuInfos = null;
            Map subGroups = null;
            boolean groupStarted = false;
            while (eventType != XmlPullParser.END_DOCUMENT && !finished) {
                String name = parser.getName();
                if (eventType != XmlPullParser.START_TAG) {
                    // A nested group's recursive call consumes everything up to its own closing
                    // group tag. When endTag is "group", this outer loop therefore stops only at
                    // its own closing tag.
                    if (eventType == XmlPullParser.END_TAG && endTag.equals(name)) {
                        // Empty maps are not assigned, so a group with no ECU entries or no
                        // subgroups keeps whatever the model's defaults are for those fields.
                        if (ecuInfos.size() != 0) {
                            group.setEcuInfos(ecuInfos);
                        }
                        if (subGroups.size() != 0) {
                            group.setSubGroups(subGroups);
                        }
                        finished = true;
                    }
                } else if ("group".equals(name) && !groupStarted) {
                    group = new EcuGroup();
                    subGroups = new LinkedHashMap<>();
                    ecuInfos = new LinkedHashMap<>();
                    group.setId(parser.getAttributeValue(null, "ID"));
                    group.setCaption(CaptionResolver.resolve(captionTable, parser.getAttributeValue(null, "caption")));
                    groupStarted = true;
                } else if ("ECU_information".equals(name)) {
                    EcuInfo ecuInfo = new EcuInfo();
                    String ecuId = parser.getAttributeValue(null, "ID");
                    // An ECU_information node without an ID is skipped. Its child tags are then
                    // seen by this loop and ignored unless they are group tags.
                    if (ecuId != null) {
                        ecuInfo.setId(ecuId);
                        ecuInfo.setCaption(CaptionResolver.resolve(captionTable, parser.getAttributeValue(null, "caption")));
                        ecuInfo.setShowNum(CaptionResolver.resolve(captionTable, parser.getAttributeValue(null, "show_num")));
                        // This moves the parser onto the first child element before parseEcuDetail
                        // reads the detail nodes up to the ECU_information end tag.
                        parser.nextTag();
                        ecuInfo.setEcuDetail(parseEcuDetail(parser, "ECU_information"));
                        // ECU entries are keyed by ID. A duplicate ID replaces the earlier entry's
                        // value but keeps the earlier insertion position in the LinkedHashMap.
                        ecuInfos.put(ecuId, ecuInfo);
                    }
                } else if ("group".equals(name) && groupStarted) {
                    // The recursive call returns with the parser on the nested group's end tag.
                    // The next() call below then continues with the following sibling.
                    EcuGroup subGroup = parseGroups(parser, "group");
                    // Subgroups are keyed by their ID attribute. Duplicate IDs overwrite earlier
                    // subgroups, and a missing ID is stored under a null key, which LinkedHashMap
                    // accepts.
                    subGroups.put(subGroup.getId(), subGroup);
                }
                if (!finished) {
                    // next() is used rather than nextTag(), so text and other events reach the
                    // loop. They are ignored by the non-start-tag branch unless they are the end
                    // tag.
                    eventType = parser.next();
                }
            }
        } catch (NumberFormatException | IOException | XmlPullParserException e) {
            e.printStackTrace();
        }
        // This is null when no group start tag was read before the loop ended.
        return group;
    }
}
