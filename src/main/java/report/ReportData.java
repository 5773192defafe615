package report;

/**
 * 报告列表数据
 */
public class ReportData {
}
