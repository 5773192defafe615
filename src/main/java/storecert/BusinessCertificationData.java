package storecert;

/**
 * 门店认证信息
 */
public class BusinessCertificationData {
}
