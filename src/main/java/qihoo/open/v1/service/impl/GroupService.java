/*
 * Sends POST requests for the Group model and maps each JSON reply onto its typed response class.
 * A ServiceContext given to the constructor supplies the tokens, API key, app id and parse format,
 * which are stored in the inherited sysParameter and passed to a new HttpClient on every call. add
 * and update post their model's parameters, and bulkAdd and getIdListByCampaignId post parameters
 * built by the request itself. deleteById, getInfoById and getInfoByIdList instead add one entry
 * to the inherited params list and post that list.
 */
package qihoo.open.v1.service.impl;

import qihoo.open.v1.anotition.Required;
import qihoo.open.v1.anotition.Validate;
import qihoo.open.v1.common.QihooOpenException;
import qihoo.open.v1.http.HttpClient;
import qihoo.open.v1.http.Response;
import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.model.group.Group;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.service.param.ServiceContext;
import qihoo.open.v1.service.request.group.GetGroupAddRequest;
import qihoo.open.v1.service.request.group.GetGroupBulkAddRequest;
import qihoo.open.v1.service.request.group.GetGroupDeleteByIdRequest;
import qihoo.open.v1.service.request.group.GetGroupIdListByCampaignIdRequest;
import qihoo.open.v1.service.request.group.GetGroupInfoByIdListRequest;
import qihoo.open.v1.service.request.group.GetGroupInfoByIdRequest;
import qihoo.open.v1.service.request.group.GetGroupUpdateRequest;
import qihoo.open.v1.service.response.group.GetGroupAddResponse;
import qihoo.open.v1.service.response.group.GetGroupBulkAddResponse;
import qihoo.open.v1.service.response.group.GetGroupDeleteByIdResponse;
import qihoo.open.v1.service.response.group.GetGroupIdListByCampaignIdResponse;
import qihoo.open.v1.service.response.group.GetGroupInfoByIdListResponse;
import qihoo.open.v1.service.response.group.GetGroupInfoByIdResponse;
import qihoo.open.v1.service.response.group.GetGroupUpdateResponse;
import qihoo.open.v1.util.ConvertUtil;
import qihoo.open.v1.validate.BaseModelValidate;
import qihoo.open.v1.validate.ParticularDataValidate;

/**
 * Inherits client, url, sysParameter and params from BaseService<Group>. The methods below read
 * those fields but do not assign them.
 */
public class GroupService extends BaseService<Group> {

    /**
     * Being private, this constructor blocks creation without a context from outside the class.
     */
    private GroupService() {}

    /**
     * Copies six values out of the context at construction time, so each later request uses the
     * values as they were then.
     */
    public GroupService(ServiceContext context) {
        this();
        sysParameter.setAccessToken(context.getAccessToken());
        sysParameter.setApiKey(context.getApiKey());
        sysParameter.setServeToken(context.getServeToken());
        sysParameter.setSessionToken(context.getSessionToken());
        sysParameter.setParseFormat(context.getParseFormat());
        sysParameter.setAppid(context.getAppId());
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Required(required = {"campaignId", "name", "price"})
    public GetGroupAddResponse add(GetGroupAddRequest request) throws QihooOpenException {
        // Sends only the model's parameters. The entries in this.params are not part of this
        // request.
        Response repResponse = new HttpClient(client, url, sysParameter).post(request.getModel().getParameters());
        GetGroupAddResponse response = ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetGroupAddResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Required(required = {"id"})
    public GetGroupUpdateResponse update(GetGroupUpdateRequest request) throws QihooOpenException {
        // Same as add, but for the update request's model.
        Response repResponse = new HttpClient(client, url, sysParameter).post(request.getModel().getParameters());
        GetGroupUpdateResponse response = ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetGroupUpdateResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = BaseModelValidate.class)
    public GetGroupDeleteByIdResponse deleteById(GetGroupDeleteByIdRequest request) throws QihooOpenException {
        // Adds to the params list, which RequestProxy empties before each call, so only this id
        // is sent. A null object is posted as the text "null".
        this.getParams().add(new PostParameter(FieldType.ID.getCode(), String.valueOf(request.getObject())));
        // Relies on getParams() and this.params being the same list; otherwise the ID entry added
        // just above would not be posted.
        Response repResponse = new HttpClient(client, url, sysParameter).post(this.params);
        GetGroupDeleteByIdResponse response = ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetGroupDeleteByIdResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = BaseModelValidate.class)
    public GetGroupInfoByIdResponse getInfoById(GetGroupInfoByIdRequest request) throws QihooOpenException {
        // Like deleteById, it sends only its own id.
        this.getParams().add(new PostParameter(FieldType.ID.getCode(), String.valueOf(request.getObject())));
        // Posts the shared list, so any entry already in it is sent along with this ID.
        Response repResponse = new HttpClient(client, url, sysParameter).post(this.params);
        GetGroupInfoByIdResponse response = ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetGroupInfoByIdResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = ParticularDataValidate.class)
    public GetGroupBulkAddResponse bulkAdd(GetGroupBulkAddRequest request) throws QihooOpenException {
        // The bulk request builds its own parameter list, so this.params is left untouched.
        Response repResponse = new HttpClient(client, url, sysParameter).post(request.getPostParameters());
        GetGroupBulkAddResponse response = ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetGroupBulkAddResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    public GetGroupInfoByIdListResponse getInfoByIdList(GetGroupInfoByIdListRequest request)  throws QihooOpenException{
        // The id list is serialized into one JSON string under IDLIST. A null list is passed to
        // listTojson as is, with no empty-list fallback.
        this.getParams().add(new PostParameter(FieldType.IDLIST.getCode(), ConvertUtil.listTojson(request.getIdList())));
        // Posts the shared params list that holds the IDLIST entry just added.
        Response repResponse = new HttpClient(client, url, sysParameter).post(this.params);
        GetGroupInfoByIdListResponse response = ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetGroupInfoByIdListResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = ParticularDataValidate.class)
    public GetGroupIdListByCampaignIdResponse getIdListByCampaignId(GetGroupIdListByCampaignIdRequest request) throws QihooOpenException{
        // Parameters come from the request's getPostParameter, not from the model or this.params.
        Response repResponse = new HttpClient(client, url, sysParameter).post(request.getPostParameter());
        GetGroupIdListByCampaignIdResponse response = ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetGroupIdListByCampaignIdResponse.class);
        return response;
    }

}
