package qihoo.open.v1.service.request.report;

/**
 * 报告接口->地域报告的行数与页数(ReportRegionCount)<br>
 * 此操作通过输入级别和日期，来获取地域报告的总行数和总页数
 * 
 * 
 */
public class ReportRegionCountRequest extends ReportRequest {

}
