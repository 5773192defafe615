package techcert;

/**
 * 技师认证信息
 */
public class TechnicianCertificationData {
}
