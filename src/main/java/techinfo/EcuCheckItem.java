package techinfo;

/**
 * 技师信息
 */
public class EcuCheckItem {
}
