package qihoo.open.v1.service.response.report;

/**
 * Adds nothing to ReportCountResponse; it exists as the region report's type.
 */
public class ReportRegionCountResponse extends ReportCountResponse {

}
