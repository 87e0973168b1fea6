package qihoo.open.v1.service.request.report;

/**
 * 报告接口->关键词报告的行数与页数(ReportKeywordCount)<br>
 * 此操作通过输入级别和日期，来获取关键词报告的总行数和总页数
 * 
 * 
 */
public class ReportKeywordCountRequest extends ReportRequest {

}
