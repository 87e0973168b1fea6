package qihoo.open.v1.service.response.report;

/**
 * Adds nothing to ReportCountResponse; it exists as the keyword report's type.
 */
public class ReportKeywordCountResponse extends ReportCountResponse {

}
