package qihoo.open.v1.service.request.report;

/**
 * 报告接口->创意报告(ReportCreative)<br>
 * 此操作通过输入级别、日期和页码，来获取创意报告的一页
 * 
 * 
 */
public class ReportCreativeRequest extends ReportRequest {

}
