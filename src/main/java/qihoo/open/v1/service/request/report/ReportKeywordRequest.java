package qihoo.open.v1.service.request.report;

/**
 * 报告接口->关键词报告(ReportKeyword)<br>
 * 此操作通过输入级别、日期和页码，来获取关键词报告的一页
 * 
 * 
 */
public class ReportKeywordRequest extends ReportRequest {

}
