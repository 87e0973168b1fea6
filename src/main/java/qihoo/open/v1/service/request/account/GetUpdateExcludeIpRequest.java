package qihoo.open.v1.service.request.account;

import qihoo.open.v1.service.request.IdListRequest;

/**
 * 工具接口->更新账户的IP排除信息<br>
 * 此操作通过输入一个ID列表，对指定的账户或其下多个计划/组的IP排除情况进行更新
 * 
 * 
 */
public class GetUpdateExcludeIpRequest extends IdListRequest {

}
