package qihoo.open.v1.service.request.report;

/**
 * 报告接口->创意报告的行数与页数(ReportCreativeCount)<br>
 * 此操作通过输入级别和日期，来获取创意报告的总行数和总页数
 * 
 * 
 */
public class ReportCreativeCountRequest extends ReportRequest {

}
