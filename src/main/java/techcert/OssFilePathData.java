package techcert;

/**
 * OSS 文件路径
 */
public class OssFilePathData {
}
