package qihoo.open.v1.service.response.report;

/**
 * Adds nothing to ReportCountResponse; it exists as the creative report's type.
 */
public class ReportCreativeCountResponse extends ReportCountResponse {

}
