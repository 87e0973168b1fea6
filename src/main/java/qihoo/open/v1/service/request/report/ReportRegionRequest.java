package qihoo.open.v1.service.request.report;

/**
 * 报告接口->地域报告(ReportRegion)<br>
 * 此操作通过输入级别、日期和页码，来获取地域报告的一页
 * 
 * 
 */
public class ReportRegionRequest extends ReportRequest {

}
