package oss;

/**
 * OSS 临时授权凭证
 */
public class StsToken {
}
