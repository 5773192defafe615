/*
 * Holds the data the scan screen needs for one entry: captions in three languages, paths, a JSON
 * attachment list, a JSON secure-ID list, and model and mask codes, plus the scan state and fault
 * codes gathered while it runs. Fields marked @Column map to columns of the activepath table, and
 * the COLUMN_ constants repeat some of those names for queries. getAttachments decodes the
 * attachment text lazily and caches the result, and getDefaultVin reads from that cache.
 * getSecureIdList decodes secureId again on every call. The object also travels between Android
 * components as a Parcelable, whose write order and read order must match field for field.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;
import com.jallalor.mds.sdk.model.AppLanguage;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.vin.bean.AttachmentBean;
import com.jallalor.mds.sdk.vin.bean.MatchVin.MatchPathInfo;

import config.AppConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * describe:扫描界面需要的数据
 */

@Table(name = "activepath")
public class ActivateFunctionPath implements Parcelable {

    /**
     * Scan states in the order an entry moves through them. A new instance starts at
     * STATE_WAITING_SCAN (0), and the value is carried through the parcel as an int.
     */
    public static final int STATE_WAITING_SCAN = 0;
    public static final int STATE_SCANNING = 1;
    public static final int STATE_ACTIVE_SUCCESS = 2;
    public static final int STATE_ACTIVE_FAILED = 3;
    /**
     * Source-retention marker on setState's parameter. It is dropped at compile time, so nothing
     * checks the range at runtime and any int is stored.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScanState {
    }

    @Column(name = "vds")
    private String vds;
    @Column(name = "activate_logo")
    private String activateLogo;
    @Column(name = "vci_path")
    private String actionPath;
    @Column(name = "system_name")
    private String caption;
    @Column(name = "system_name_en")
    private String captionEn;
    @Column(name = "system_name_ru")
    private String captionRu;
    @Column(name = "activate_path")
    private String functionPath;
    @Column(name = "scope")
    private String scope;
    @Column(name = "digest")
    private String digest;
    /**
     * Raw JSON array text of attachment objects. Null, empty or "[]" all count as having no
     * attachment.
     */
    @Column(name = "attachment")
    private String attachment;
    @Column(name = "group_num")
    private String groupNum;
    @Column(name = "model_num")
    private String modelNum;
    @Column(name = "mask_code")
    private String maskCode;
    private String country;
    private String brand;
    private String modelName;
    /**
     * JSON array of strings kept as text and decoded by getSecureIdList.
     */
    @Column(name = "secure")
    private String secureId;
    private String engCapacity;
    private String engType;
    private String reserveValue;
    /**
     * Excluded when fastjson serializes this object, but still written to and read from the
     * parcel.
     */
    @JSONField(serialize = false)
    private MatchPathInfo matchPathInfo;

    private String specialFunctionId;
    private String specialBrandPath;
    private String specialLabel; //特殊标识
    /**
     * Cache for getAttachments, filled from attachment on the first successful decode. It is not
     * parcelled, so a copy rebuilt from a parcel decodes again on demand.
     */
    private List<AttachmentBean> attachments;

    public static final String COLUMN_VDS = "vds";
    public static final String COLUMN_VIN_FLAG = "vin_flag";
    public static final String COLUMN_GROUP_NUM = "group_num";
    public static final String COLUMN_MODEL_NUM = "model_num";
    public static final String COLUMN_SCOPE = "scope";

    /**
     * Progress of this entry's scan, one of the STATE_ constants.
     */
    private int state = STATE_WAITING_SCAN;
    /**
     * Fault codes found for this entry. The list is parcelled as a typed list, so a null list
     * comes back null on the rebuilt copy.
     */
    private List<DtcInfo> dtcInfoList;

    public ActivateFunctionPath() {
    }

    /**
     * vin检测指导
     */
    private String guide;
    /**
     * 诊断系统类型
     */
    private String diagnoseType;
    /**
     * 功能类型
     */
    private String functionType;
    /**
     * vin检测标识
     */
    @Column(name = "vin_flag")
    private int vinFlag;

    public String getVds() {
        return vds;
    }

    public String getActivateLogo() {
        return activateLogo;
    }

    public String getActionPath() {
        return actionPath;
    }

    public String getCaption() {
        return caption;
    }

    public String getCaptionEn() {
        return captionEn;
    }

    public String getCaptionRu() {
        return captionRu;
    }

    /**
     * 根据语言ID获取不同的显示
     */
    public String getCaptionStr() {
        // AppConfig.codeZeroAlt is compared with language ids. English picks captionEn, Russian
        // picks captionRu, and every other id falls back to the default caption. The chosen field
        // may be null and is returned as is.
        String showText;
        if (AppConfig.codeZeroAlt == AppLanguage.ENGLISH.getLanguageId()) {
            showText = getCaptionEn();
        } else if (AppConfig.codeZeroAlt == AppLanguage.RUSSION.getLanguageId()) {
            showText = getCaptionRu();
        } else {
            showText = getCaption();
        }
        return showText;
    }

    public String getFunctionPath() {
        return functionPath;
    }

    public String getDigest() {
        return digest;
    }

    public String getAttachment() {
        return attachment;
    }

    public boolean hasAttachment() {
        // Returns false for null, "" and the literal "[]". Any other text returns true, even
        // malformed JSON such as "[".
        return TextUtils.isEmpty(attachment) || "[]".equals(attachment) ? false : true;
    }

    public List<AttachmentBean> getAttachments() {
        // Decodes once and caches. After a successful decode, later calls return the same list
        // even if setAttachment has changed the text since. If there is no attachment, attachments
        // stays null; if decoding throws, the exception is printed and null is returned. In both
        // cases the next call tries again.
        try {
            if (attachments == null) {
                if (hasAttachment()) {
                    attachments = GsonUtils.fromJson(attachment, new TypeToken<List<AttachmentBean>>() {
                    }.getType());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attachments;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public String getModelNum() {
        return modelNum;
    }

    public String getScanResultModelNum() {
        // Keeps only all-digit model numbers: "123" is returned as "123", "12A" and "" give null,
        // and null stays null.
        return modelNum != null && !modelNum.matches("[0-9]+") ? null : modelNum;
    }

    public boolean hasModelNum() {
        // Same rule as hasAttachment: null, "" and "[]" count as absent.
        return !TextUtils.isEmpty(modelNum) && !"[]".equals(modelNum);
    }

    public String getMaskCode() {
        return maskCode;
    }

    public String getCountry() {
        return country;
    }

    public String getBrand() {
        return brand;
    }

    public String getModelName() {
        return modelName;
    }

    public String getSecureId() {
        return secureId;
    }

    public boolean hasSecureId() {
        // Same empty test as hasAttachment, applied to secureId.
        return TextUtils.isEmpty(secureId) || "[]".equals(secureId) ? false : true;
    }

    public List<String> getSecureIdList() {
        // Decodes the JSON text on each call with a new Gson, with no caching and no catch, so
        // malformed text throws to the caller. ["a","b"] gives a list of two strings, and null
        // gives null.
        List<String> secureIdList = null;
        if (secureId != null) {
            secureIdList = new Gson().fromJson(secureId, new TypeToken<List<String>>() {
            }.getType());
        }
        return secureIdList;
    }

    public String getEngCapacity() {
        return engCapacity;
    }

    public String getEngType() {
        return engType;
    }

    public String getReserveValue() {
        return reserveValue;
    }

    public MatchPathInfo getMatchPathInfo() {
        return matchPathInfo;
    }

    public String getSpecialFunctionId() {
        return specialFunctionId;
    }

    public String getSpecialBrandPath() {
        return specialBrandPath;
    }

    public String getSpecialLabel() {
        return specialLabel;
    }

    public String getGuide() {
        return guide;
    }

    public String getDiagnoseType() {
        return diagnoseType;
    }

    public int getVinFlag() {
        return vinFlag;
    }

    public void setVds(String vds) {
        this.vds = vds;
    }

    public void setActivateLogo(String activateLogo) {
        this.activateLogo = activateLogo;
    }

    public void setActionPath(String actionPath) {
        this.actionPath = actionPath;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCaptionEn(String captionEn) {
        this.captionEn = captionEn;
    }

    public void setCaptionRu(String captionRu) {
        this.captionRu = captionRu;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setModelNum(String modelNum) {
        this.modelNum = modelNum;
    }

    public void setFunctionPath(String functionPath) {
        this.functionPath = functionPath;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setSecureId(String secureId) {
        this.secureId = secureId;
    }

    public void setEngCapacity(String engCapacity) {
        this.engCapacity = engCapacity;
    }

    public void setEngType(String engType) {
        this.engType = engType;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public void setReserveValue(String reserveValue) {
        this.reserveValue = reserveValue;
    }

    public void setMatchPathInfo(MatchPathInfo matchPathInfo) {
        this.matchPathInfo = matchPathInfo;
    }

    public void setMaskCode(String maskCode) {
        this.maskCode = maskCode;
    }

    public void setSpecialFunctionId(String specialFunctionId) {
        this.specialFunctionId = specialFunctionId;
    }

    public void setSpecialBrandPath(String specialBrandPath) {
        this.specialBrandPath = specialBrandPath;
    }

    public void setSpecialLabel(String specialLabel) {
        this.specialLabel = specialLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the parcel layout. The Parcel constructor reads in exactly this
        // order, so adding, removing or moving a field needs the same change in both places.
        // diagnoseType, functionType and attachments are not written, so they are null on the
        // rebuilt copy.
        dest.writeString(this.vds);
        dest.writeString(this.activateLogo);
        dest.writeString(this.actionPath);
        dest.writeString(this.caption);
        dest.writeString(this.captionEn);
        dest.writeString(this.captionRu);
        dest.writeString(this.functionPath);
        dest.writeString(this.scope);
        dest.writeString(this.digest);
        dest.writeString(this.attachment);
        dest.writeString(this.groupNum);
        dest.writeString(this.modelNum);
        dest.writeString(this.maskCode);
        dest.writeString(this.country);
        dest.writeString(this.brand);
        dest.writeString(this.modelName);
        dest.writeString(this.secureId);
        dest.writeString(this.engCapacity);
        dest.writeString(this.engType);
        dest.writeString(this.reserveValue);
        // Nested parcelable. The reader passes MatchPathInfo's class loader so the type can be
        // found.
        dest.writeParcelable(this.matchPathInfo, flags);
        dest.writeString(this.specialFunctionId);
        dest.writeString(this.specialBrandPath);
        dest.writeString(this.specialLabel);
        dest.writeInt(this.state);
        dest.writeTypedList(this.dtcInfoList);
        dest.writeString(this.guide);
        dest.writeInt(this.vinFlag);
    }

    /**
     * Called through CREATOR. Each read must mirror writeToParcel's order, since parcel values
     * carry no field names and a shift would put data into the wrong fields.
     */
    protected ActivateFunctionPath(Parcel in) {
        this.vds = in.readString();
        this.activateLogo = in.readString();
        this.actionPath = in.readString();
        this.caption = in.readString();
        this.captionEn = in.readString();
        this.captionRu = in.readString();
        this.functionPath = in.readString();
        this.scope = in.readString();
        this.digest = in.readString();
        this.attachment = in.readString();
        this.groupNum = in.readString();
        this.modelNum = in.readString();
        this.maskCode = in.readString();
        this.country = in.readString();
        this.brand = in.readString();
        this.modelName = in.readString();
        this.secureId = in.readString();
        this.engCapacity = in.readString();
        this.engType = in.readString();
        this.reserveValue = in.readString();
        this.matchPathInfo = in.readParcelable(MatchPathInfo.class.getClassLoader());
        this.specialFunctionId = in.readString();
        this.specialBrandPath = in.readString();
        this.specialLabel = in.readString();
        this.state = in.readInt();
        this.dtcInfoList = in.createTypedArrayList(DtcInfo.CREATOR);
        this.guide = in.readString();
        this.vinFlag = in.readInt();
    }

    public int getState() {
        return state;
    }

    public void setState(@ScanState int state) {
        this.state = state;
    }

    public List<DtcInfo> getDtcInfoList() {
        return dtcInfoList;
    }

    public void setDtcInfoList(List<DtcInfo> dtcInfoList) {
        this.dtcInfoList = dtcInfoList;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public void setDiagnoseType(String diagnoseType) {
        this.diagnoseType = diagnoseType;
    }

    public void setVinFlag(int vinFlag) {
        this.vinFlag = vinFlag;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public String getFunctionType() {
        return functionType;
    }

    /**
     * 获取第一个附件中的默认VIN
     */
    public String getDefaultVin() {
        // Looks only at the first decoded attachment. Returns null when there is no attachment
        // text, decoding fails, the list is empty, or the first entry has no default VIN.
        // getAttachments is called several times here but decodes only once thanks to its cache.
        if (hasAttachment()) {
            if (getAttachments() != null && getAttachments().size() > 0) {
                if (getAttachments().get(0).getDefaultVin() != null) {
                    return getAttachments().get(0).getDefaultVin();
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Leaves out captionRu, guide and vinFlag. Shows attachments only once getAttachments has
        // filled the cache.
        return "ActivateFunctionPath{"
                + "vds='" + vds + '\''
                + ", activateLogo='" + activateLogo + '\''
                + ", actionPath='" + actionPath + '\''
                + ", caption='" + caption + '\''
                + ", captionEn='" + captionEn + '\''
                + ", functionPath='" + functionPath + '\''
                + ", scope='" + scope + '\''
                + ", digest='" + digest + '\''
                + ", attachment='" + attachment + '\''
                + ", groupNum='" + groupNum + '\''
                + ", modelNum='" + modelNum + '\''
                + ", maskCode='" + maskCode + '\''
                + ", country='" + country + '\''
                + ", brand='" + brand + '\''
                + ", modelName='" + modelName + '\''
                + ", secureId='" + secureId + '\''
                + ", engCapacity='" + engCapacity + '\''
                + ", engType='" + engType + '\''
                + ", reserveValue='" + reserveValue + '\''
                + ", matchPathInfo=" + matchPathInfo
                + ", specialFunctionId='" + specialFunctionId + '\''
                + ", specialBrandPath='" + specialBrandPath + '\''
                + ", specialLabel='" + specialLabel + '\''
                + ", attachments=" + attachments
                + ", state=" + state
                + ", dtcInfoList=" + dtcInfoList
                + ", diagnoseType='" + diagnoseType + '\''
                + ", functionType='" + functionType + '\''
                + '}';
    }

    /**
     * Android uses this to rebuild instances and arrays from a parcel; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<ActivateFunctionPath> CREATOR = new Creator<ActivateFunctionPath>() {
        @Override
        public ActivateFunctionPath createFromParcel(Parcel source) {
            return new ActivateFunctionPath(source);
        }

        @Override
        public ActivateFunctionPath[] newArray(int size) {
            return new ActivateFunctionPath[size];
        }
    };
}
