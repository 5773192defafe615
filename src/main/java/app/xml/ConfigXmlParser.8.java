package app.xml;

import android.text.TextUtils;
import app.landeren.ProtocolParser;
import com.jallalor.mds.sdk.xml.control.BarCodeControl;
import com.jallalor.mds.sdk.xml.control.ButtonControl;
import com.jallalor.mds.sdk.xml.control.ColumnInfo2;
import com.jallalor.mds.sdk.xml.control.ComboBoxControl;
import com.jallalor.mds.sdk.xml.control.CustomControl;
import com.jallalor.mds.sdk.xml.control.DataStreamControl;
import com.jallalor.mds.sdk.xml.control.DateControl;
import com.jallalor.mds.sdk.xml.control.ImageControl;
import com.jallalor.mds.sdk.xml.control.ImageNodeControl;
import com.jallalor.mds.sdk.xml.control.TableRow;
import com.jallalor.mds.sdk.xml.control.TextAreaControl;
import com.jallalor.mds.sdk.xml.control.TextControl;
import com.jallalor.mds.sdk.xml.control.UnitChangeControl;
import com.jallalor.mds.sdk.xml.control.VwDataStreamCtrl;
import com.jallalor.mds.sdk.xml.model.ParamInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Base for parsers that turn a config XML stream into model objects. captionTable is the lookup
 * that caption, note and default_value attributes are passed through before they are stored.
 */
public class ConfigXmlParser {
    protected Map captionTable;

    /**
     *     analytic parameters
     * @param parser : XmlPullParser
     * @param label : closing tag that ends parsing
     * @return return List
     */
    protected List parseParams(XmlPullParser parser, String label) {
        List paramsList = new ArrayList();
        try {
            // Run in a loop until hitting the closing tag named by label.
            int event = parser.getEventType();
            boolean isDone = false;
            // isDone keeps the parser on the closing label tag instead of stepping past it, so the
            // caller sees that END_TAG as the current event. If the label never closes, the loop
            // stops at END_DOCUMENT.
            while ((event != XmlPullParser.END_DOCUMENT) && (!isDone)) {
                try {
                    String tagName = parser.getName();
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            // parameters of control when encountering
                            if ("param".equals(tagName)) {
                                ParamInfo paramInfoObj = new ParamInfo();

                                paramInfoObj.setStrLabel(parser.getAttributeValue(null, "label"));
                                // The type attribute is turned into a numeric code first, because
                                // the check below depends on that code.
                                paramInfoObj.setNType(ProtocolParser.dataTypeCode(parser.getAttributeValue(null, "type")));
                                // For type code 23 the value attribute is stored both as the name
                                // and, just below, as the value.
                                if (paramInfoObj.getNType() == 23) {
                                    // this type also keeps the value as its name
                                    paramInfoObj.setStrName(parser.getAttributeValue(null, "value"));
                                }
                                paramInfoObj.setStrValue(parser.getAttributeValue(null, "value"));
                                paramInfoObj.setStrKey(parser.getAttributeValue(null, "key"));
                                paramInfoObj.setStrMode(parser.getAttributeValue(null, "mode"));

                                paramsList.add(paramInfoObj);
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            // < params> couples close
                            if ("param".equals(tagName)) {
                                // Do not bother.
                            } else if (label.equals(tagName)) {
                                isDone = true;
                            }
                            break;
                        default:
                            break;
                    }
                    if (!isDone) {
                        // nextTag() skips only whitespace. Any other text or content between tags
                        // throws XmlPullParserException. That exception is caught outside the
                        // loop, so parsing ends and the params read so far are returned.
                        event = parser.nextTag();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // An IO or number error stops the loop but keeps the list collected up to that
                    // point.
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
            }

        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        return paramsList;
    }

    /**
     * analytic  controls
     * @param parser XmlPullParser
     * @param label : closing tag that ends parsing
     * @return return controls
     */
    protected List parseControls(XmlPullParser parser, String label) {
        List controlsList = new ArrayList();
        try {
            // Run in a loop until hitting the closing tag named by label.
            int event = parser.getEventType();
            boolean isDone = false;
            // Temporary state for the current row and column
            TableRow tableRow = null;
            List<ColumnInfo2> colList = null;
            List<CustomControl> ccList = null;
            ColumnInfo2 colInfo = null;
            // This loop uses next() rather than nextTag(), so text and other events fall through
            // to the default branch and do not end parsing.
            while (event != XmlPullParser.END_DOCUMENT && !isDone) {
                try {
                    String tagName = parser.getName();
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            if ("row".equals(tagName)) {
                                tableRow = new TableRow();
                                tableRow.setHeight(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "height")));
                                tableRow.setAlign(ProtocolParser.alignmentCode(
                                        parser.getAttributeValue(null, "vertical_align")));
                                tableRow.setRowId(parser.getAttributeValue(null, "ID"));
                                // A new <row> starts a fresh column list, so columns from the
                                // previous row never carry over.
                                colList = new ArrayList<>();
                            } else if ("column".equals(tagName)) {
                                colInfo = new ColumnInfo2();
                                // The control list is replaced for every <column>. Each column
                                // therefore owns only the controls read after its own start tag.
                                ccList = new ArrayList<>();
                                colInfo.setWidth(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "width")));
                                colInfo.setHeight(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "height")));
                                colInfo.setAlign(ProtocolParser.alignmentCode(
                                        parser.getAttributeValue(null, "align")));
                            } else if ("lable".equals(tagName)) {
                                TextAreaControl textAreaControl = new TextAreaControl();
                                textAreaControl.setID(parser.getAttributeValue(null, "ID"));
                                textAreaControl.setWidth(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "width")));
                                textAreaControl.setHeight(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "height")));
                                textAreaControl.setEnable(ProtocolParser.parseFlag(
                                        parser.getAttributeValue(null, "enable")));
                                textAreaControl.setCaption(StringTable.getLocalizedString(captionTable,
                                        parser.getAttributeValue(null, "caption")));
                                textAreaControl.setValue(parser.getAttributeValue(null, "value"));
                                textAreaControl.setAlign(ProtocolParser.alignmentCode(
                                        parser.getAttributeValue(null, "align")));
                                textAreaControl.setFont(parser.getAttributeValue(null, "font"));
                                textAreaControl.setHscrollbar(parser.getAttributeValue(null, "hscrollbar"));
                                textAreaControl.setVscrollbar(parser.getAttributeValue(null, "vscrollbar"));
                                // The ctrlType codes set in this method are: 0 text area, 1 text,
                                // 2 button, 3 combo box, 4 data stream, 5 unit change, 6 image, 7
                                // date, 8 vw data stream, 9 bar code. Both "show_image" and
                                // "image" use 6.
                                textAreaControl.setCtrlType(0);
                                ccList.add(textAreaControl);
                            } else if ("button".equals(tagName)) {
                                ButtonControl buttonCtrl = new ButtonControl();
                                buttonCtrl.setID(parser.getAttributeValue(null, "ID"));
                                buttonCtrl.setWidth(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "width")));
                                buttonCtrl.setHeight(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "height")));
                                buttonCtrl.setEnable(ProtocolParser.parseFlag(
                                        parser.getAttributeValue(null, "enable")));
                                buttonCtrl.setCaption(StringTable.getLocalizedString(captionTable,
                                        parser.getAttributeValue(    null, "caption")));
                                buttonCtrl.setFunctionID(parser.getAttributeValue(null, "function"));
                                buttonCtrl.setImage(parser.getAttributeValue(null, "image"));
                                buttonCtrl.setNote(StringTable.getLocalizedString(captionTable,
                                        parser.getAttributeValue(null, "note")));
                                buttonCtrl.setForceClose(parser.getAttributeValue(null, "force_close"));
                                buttonCtrl.setCtrlType(2);
                                ccList.add(buttonCtrl);
                            } else if ("text".equals(tagName)) {
                                TextControl textControl = new TextControl();
                                textControl.setID(parser.getAttributeValue(null, "ID"));
                                textControl.setWidth(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "width")));
                                textControl.setHeight(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "height")));
                                textControl.setEnable(ProtocolParser.parseFlag(
                                        parser.getAttributeValue(null, "enable")));
                                textControl.setDefaultValue(StringTable.getLocalizedString(captionTable,
                                        parser.getAttributeValue(null, "default_value")));
                                // When max_length is missing or empty, it becomes 0. Any
                                // non-numeric value makes Integer.valueOf throw
                                // NumberFormatException. That is caught below and ends the whole
                                // parse, returning only the rows completed so far.
                                String max_length = parser.getAttributeValue(null, "max_length");
                                if (TextUtils.isEmpty(max_length)) {
                                    textControl.setMaxLength(0);
                                } else {
                                    textControl.setMaxLength(Integer.valueOf(max_length));
                                }
                                textControl.setCtrlType(1);
                                ccList.add(textControl);
                            } else if ("combo_box".equals(tagName)) {
                                ComboBoxControl comboControlX = new ComboBoxControl();
                                comboControlX.setID(parser.getAttributeValue(null, "ID"));
                                comboControlX.setWidth(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "width")));
                                comboControlX.setHeight(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "height")));
                                comboControlX.setEnable(ProtocolParser.parseFlag(
                                        parser.getAttributeValue(null, "enable")));
                                // parseItems moves the shared parser forward up to </combo_box>.
                                // The next() at the bottom of this loop then resumes after that
                                // tag, so the items are never seen here as controls.
                                comboControlX.setItemList(parseItems(parser, "combo_box"));
                                comboControlX.setCtrlType(3);
                                ccList.add(comboControlX);
                            } else if ("data_stream_ctrl".equals(tagName)) {
                                DataStreamControl dataStreamX = new DataStreamControl();
                                dataStreamX.setID(parser.getAttributeValue(null, "ID"));
                                dataStreamX.setWidth(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "width")));
                                dataStreamX.setHeight(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "height")));
                                dataStreamX.setEnable(ProtocolParser.parseFlag(
                                        parser.getAttributeValue(null, "enable")));
                                dataStreamX.setDataStreamID(parser.getAttributeValue(null, "data_stream_ID"));
                                dataStreamX.setFunctionID(parser.getAttributeValue(null, "function"));
                                dataStreamX.setUIDataBufferLabel(parser.getAttributeValue(null, "ui_data_buffer_label"));
                                dataStreamX.setCtrlType(4);
                                ccList.add(dataStreamX);
                            } else if ("vw_data_stream_ctrl".equals(tagName)) {
                                CustomControl vwDstreamControl = new VwDataStreamCtrl();
                                vwDstreamControl.setID(parser.getAttributeValue(null, "ID"));
                                vwDstreamControl.setWidth(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "width")));
                                vwDstreamControl.setHeight(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "height")));
                                vwDstreamControl.setCtrlType(8);
                                ccList.add(vwDstreamControl);
                            } else if ("show_unit_change".equals(tagName)) {
                                UnitChangeControl unit = new UnitChangeControl();
                                unit.setID(parser.getAttributeValue(null, "ID"));
                                unit.setShowId(parser.getAttributeValue(null, "show_id"));
                                unit.setEnable(ProtocolParser.parseFlag(
                                        parser.getAttributeValue(null, "enable")));
                                // Like parseItems above, this call uses the same parser up to
                                // </show_unit_change> before this loop continues.
                                unit.setUc(parseUnitSettings(parser, "show_unit_change"));
                                unit.setCtrlType(5);
                                ccList.add(unit);
                            } else if ("show_image".equals(tagName)) {
                                ImageControl imageControlX = new ImageControl();
                                imageControlX.setID(parser.getAttributeValue(null, "ID"));
                                imageControlX.setCaption(StringTable.getLocalizedString(captionTable,
                                        parser.getAttributeValue(null, "caption")));
                                imageControlX.setPath(parser.getAttributeValue(null, "path"));
                                imageControlX.setCtrlType(6);
                                ccList.add(imageControlX);
                            } else if ("show_date".equals(tagName)) {
                                DateControl dateControlX = new DateControl();
                                dateControlX.setEnable(ProtocolParser.parseFlag(
                                        parser.getAttributeValue(null, "enable")));
                                dateControlX.setID(parser.getAttributeValue(null, "ID"));
                                dateControlX.setCaption(StringTable.getLocalizedString(captionTable,
                                        parser.getAttributeValue(null, "caption")));
                                dateControlX.setCtrlType(7);
                                ccList.add(dateControlX);
                            } else if ("show_bar_code".equals(tagName)) {
                                BarCodeControl barCode = new BarCodeControl();
                                barCode.setID(parser.getAttributeValue(null, "ID"));
                                barCode.setShowId(parser.getAttributeValue(null, "show_id"));
                                barCode.setCtrlType(9);
                                ccList.add(barCode);
                            } else if ("image".equals(tagName)) {
                                ImageNodeControl imageControlX =
                                        new ImageNodeControl();
                                imageControlX.setID(parser.getAttributeValue(null, "ID"));
                                imageControlX.setCaption(StringTable.getLocalizedString(captionTable,
                                        parser.getAttributeValue(null, "caption")));
                                imageControlX.setPath(parser.getAttributeValue(null, "path"));
                                imageControlX.setCtrlType(6);
                                ccList.add(imageControlX);
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            // The label is checked before row and column. If label were "row" or
                            // "column", its end tag would stop parsing without attaching the
                            // pending row or column.
                            if (label.equals(tagName)) {
                                isDone = true;
                            } else if ("row".equals(tagName)) {
                                // tag for </row>
                                // attach the collected columns to the row
                                tableRow.setColumnInfoList(colList);
                                controlsList.add(tableRow);
                                tableRow = null;
                                colList = null;
                            } else if ("column".equals(tagName)) {
                                // tag for </Column>
                                // attach the collected controls to the column
                                colInfo.setCustomCtrl(ccList);
                                colList.add(colInfo);
                                colInfo = null;
                            }
                            break;
                        default:
                            break;
                    }
                    if (!isDone) {
                        // The parser is not advanced once the label has closed, so the caller
                        // resumes on that END_TAG.
                        event = parser.next();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        return controlsList;
    }

    /**
     * Protected so that only subclasses or code in the same package can create an instance.
     */
    protected ConfigXmlParser() {}

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
