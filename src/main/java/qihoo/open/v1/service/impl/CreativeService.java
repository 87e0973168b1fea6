/*
 * Turns calls on the Creative model into POST requests and parses each JSON reply into a typed
 * response object. The constructor copies the credentials, app id and parse format from a
 * ServiceContext into the inherited sysParameter. Every method then builds a new HttpClient from
 * the inherited client, url and that sysParameter. The request body comes from one of three
 * places: the request's model (add, update), the request's own post parameters (updateByIdList,
 * getChangedIdList, getIdListByGroupId), or entries the method adds to the inherited params list
 * (deleteByIdList, getInfoById, getInfoByIdList, getStatusByIdList). In each case the reply body
 * is read as a string and mapped by ConvertUtil.jsonToObject onto the matching response class.
 */
package qihoo.open.v1.service.impl;

import java.util.ArrayList;

import qihoo.open.v1.anotition.Required;
import qihoo.open.v1.anotition.Validate;
import qihoo.open.v1.common.QihooOpenException;
import qihoo.open.v1.http.HttpClient;
import qihoo.open.v1.http.Response;
import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.model.creative.Creative;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.service.param.ServiceContext;
import qihoo.open.v1.service.request.creative.GetCreativeAddRequest;
import qihoo.open.v1.service.request.creative.GetCreativeChangedIdListRequest;
import qihoo.open.v1.service.request.creative.GetCreativeDeleteByIdListRequest;
import qihoo.open.v1.service.request.creative.GetCreativeIdListByGroupIdRequest;
import qihoo.open.v1.service.request.creative.GetCreativeInfoByIdListRequest;
import qihoo.open.v1.service.request.creative.GetCreativeInfoByIdRequest;
import qihoo.open.v1.service.request.creative.GetCreativeStatusByIdListRequest;
import qihoo.open.v1.service.request.creative.GetCreativeUpdateByIdListRequest;
import qihoo.open.v1.service.request.creative.GetCreativeUpdateRequest;
import qihoo.open.v1.service.response.creative.GetCreativeAddResponse;
import qihoo.open.v1.service.response.creative.GetCreativeChangedIdListResponse;
import qihoo.open.v1.service.response.creative.GetCreativeDeleteByIdListResponse;
import qihoo.open.v1.service.response.creative.GetCreativeIdListByGroupIdResponse;
import qihoo.open.v1.service.response.creative.GetCreativeInfoByIdListResponse;
import qihoo.open.v1.service.response.creative.GetCreativeInfoByIdResponse;
import qihoo.open.v1.service.response.creative.GetCreativeStatusByIdListResponse;
import qihoo.open.v1.service.response.creative.GetCreativeUpdateByIdListResponse;
import qihoo.open.v1.service.response.creative.GetCreativeUpdateResponse;
import qihoo.open.v1.util.ConvertUtil;
import qihoo.open.v1.validate.BaseModelValidate;
import qihoo.open.v1.validate.ParticularDataValidate;

/**
 * The client, url, sysParameter and params fields used below come from BaseService. params is held
 * per instance, and none of the methods shown here clear it; they only add to it.
 */
public class CreativeService extends BaseService<Creative> {

    /**
     * Because this constructor is private, other classes can only build the service through the
     * context constructor, which fills in the credentials.
     */
    private CreativeService() {}

    /**
     * Reads six values from the context once, at construction. Every HttpClient this instance
     * creates later is handed this same sysParameter.
     */
    public CreativeService(ServiceContext context) {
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
    @Required(required = {"groupId", "title", "description1", "destinationUrl"})
    public GetCreativeAddResponse add(GetCreativeAddRequest request) throws QihooOpenException {
        // Posts only the parameters built by the request's model. Nothing is added to this.params
        // here, and that list is not sent.
        Response repResponse =
                new HttpClient(client, url, sysParameter).post(request.getModel().getParameters());
        // The reply body is read as a string and mapped onto GetCreativeAddResponse by
        // ConvertUtil.jsonToObject.
        GetCreativeAddResponse response =
                ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetCreativeAddResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Required(required = {"id"})
    public GetCreativeUpdateResponse update(GetCreativeUpdateRequest request) throws QihooOpenException {
        // Same flow as add: only the model's parameters are sent, and this.params plays no part.
        Response repResponse = new HttpClient(client, url, sysParameter)
                .post(request.getModel().getParameters());
        GetCreativeUpdateResponse response =
                ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetCreativeUpdateResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = BaseModelValidate.class)
    public GetCreativeDeleteByIdListResponse deleteByIdList(GetCreativeDeleteByIdListRequest request)
            throws QihooOpenException {
        // A null id list is sent as the JSON of an empty list rather than being left out. It goes
        // into the params list returned by getParams(), which RequestProxy empties before each call.
        this.getParams().add(new PostParameter(FieldType.IDLIST.getCode(),
                request.getIdList() == null ?
                        ConvertUtil.listTojson(new ArrayList<>()) : ConvertUtil.listTojson(request.getIdList())));
        // The entry was added through getParams() but the list posted is this.params, so both must
        // refer to the same list. For example, ids [5, 7] go out as a single IDLIST parameter
        // holding their JSON list, not as two parameters.
        Response repResponse = new HttpClient(client, url, sysParameter).post(this.params);
        GetCreativeDeleteByIdListResponse response =
                ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetCreativeDeleteByIdListResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = BaseModelValidate.class)
    public GetCreativeInfoByIdResponse getInfoById(GetCreativeInfoByIdRequest request) throws QihooOpenException {
        // String.valueOf turns the request's object into text, so an object of 12L is sent as "12"
        // and a null object as "null" rather than being left out.
        this.getParams().add(new PostParameter(FieldType.ID.getCode(), String.valueOf(request.getObject())));
        // Posts the shared params list, so anything already in it is sent along with the ID entry.
        Response repResponse = new HttpClient(client, url, sysParameter).post(this.params);
        GetCreativeInfoByIdResponse response =
                ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetCreativeInfoByIdResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = BaseModelValidate.class)
    public GetCreativeInfoByIdListResponse getInfoByIdList(GetCreativeInfoByIdListRequest request)
            throws QihooOpenException {
        // Uses the same null handling as deleteByIdList: a missing id list is sent under IDLIST as
        // the JSON of an empty list.
        this.getParams().add(new PostParameter(FieldType.IDLIST.getCode(),
                request.getIdList() == null ?
                        ConvertUtil.listTojson(new ArrayList<>()) : ConvertUtil.listTojson(request.getIdList())));
        Response repResponse = new HttpClient(client, url, sysParameter).post(this.params);
        GetCreativeInfoByIdListResponse response =
                ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetCreativeInfoByIdListResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = ParticularDataValidate.class)
    public GetCreativeUpdateByIdListResponse updateByIdList(GetCreativeUpdateByIdListRequest request)
            throws QihooOpenException {
        // The request supplies its whole post parameter list, so this.params is neither filled nor
        // sent.
        Response repResponse =
                new HttpClient(client, url, sysParameter).post(request.getPostParameters());
        GetCreativeUpdateByIdListResponse response =
                ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetCreativeUpdateByIdListResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = BaseModelValidate.class)
    public GetCreativeStatusByIdListResponse getStatusByIdList(GetCreativeStatusByIdListRequest request)
            throws QihooOpenException {
        // Unlike the two id-list methods above, this passes a null id list straight to listTojson,
        // with no empty-list fallback.
        this.getParams().add(new PostParameter(FieldType.IDLIST.getCode(), ConvertUtil.listTojson(request.getIdList
                ())));
        Response repResponse = new HttpClient(client, url, sysParameter).post(this.params);
        // Prints the raw reply body to standard output on every call, before parsing.
        System.out.println(repResponse.getResponseAsString());
        // Calls getResponseAsString a second time to get the text it parses.
        GetCreativeStatusByIdListResponse response =
                ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetCreativeStatusByIdListResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = ParticularDataValidate.class)
    public GetCreativeChangedIdListResponse getChangedIdList(GetCreativeChangedIdListRequest request)
            throws QihooOpenException {
        // Like updateByIdList, this is built entirely from the request's own post parameters.
        Response repResponse =
                new HttpClient(client, url, sysParameter).post(request.getPostParameters());
        GetCreativeChangedIdListResponse response =
                ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetCreativeChangedIdListResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = ParticularDataValidate.class)
    public GetCreativeIdListByGroupIdResponse getIdListByGroupId(GetCreativeIdListByGroupIdRequest request)
            throws QihooOpenException {
        // Same pattern: the request's post parameters are sent, and the body is mapped onto
        // GetCreativeIdListByGroupIdResponse.
        Response repResponse =
                new HttpClient(client, url, sysParameter).post(request.getPostParameters());
        GetCreativeIdListByGroupIdResponse response =
                ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetCreativeIdListByGroupIdResponse.class);
        return response;
    }
}
