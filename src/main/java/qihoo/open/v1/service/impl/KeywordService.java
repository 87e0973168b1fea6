/*
 * Sends POST requests for the Keyword model and parses each JSON reply into a typed response. The
 * constructor stores the context's credentials, app id and parse format in the inherited
 * sysParameter, and every call passes it, with the inherited client and url, to a new HttpClient.
 * add posts the request's own parameters, and update posts its model's parameters. updateByIdList,
 * getIdListByGroupId and getChangedIdList post parameter lists the request builds. deleteByIdList,
 * getInfoById, getInfoByIdList and getStatusByIdList add one entry to the inherited params list
 * and post that list.
 */
package qihoo.open.v1.service.impl;

import qihoo.open.v1.anotition.Required;
import qihoo.open.v1.anotition.Validate;
import qihoo.open.v1.common.QihooOpenException;
import qihoo.open.v1.http.HttpClient;
import qihoo.open.v1.http.Response;
import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.model.keyword.Keyword;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.service.param.ServiceContext;
import qihoo.open.v1.service.request.keyword.GetKeywordAddRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordChangedIdListRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordDeleteByIdListRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordIdListByGroupIdRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordInfoByIdListRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordInfoByIdRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordStatusByIdListRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordUpdateByIdListRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordUpdateRequest;
import qihoo.open.v1.service.response.keyword.GetKeywordAddResponse;
import qihoo.open.v1.service.response.keyword.GetKeywordChangedIdListResponse;
import qihoo.open.v1.service.response.keyword.GetKeywordDeleteByIdListResponse;
import qihoo.open.v1.service.response.keyword.GetKeywordIdListByGroupIdResponse;
import qihoo.open.v1.service.response.keyword.GetKeywordInfoByIdListResponse;
import qihoo.open.v1.service.response.keyword.GetKeywordInfoByIdResponse;
import qihoo.open.v1.service.response.keyword.GetKeywordStatusByIdListResponse;
import qihoo.open.v1.service.response.keyword.GetKeywordUpdateByIdListResponse;
import qihoo.open.v1.service.response.keyword.GetKeywordUpdateResponse;
import qihoo.open.v1.util.ConvertUtil;
import qihoo.open.v1.validate.BaseModelValidate;
import qihoo.open.v1.validate.ParticularDataValidate;

/**
 * client, url, sysParameter and params are inherited from BaseService<Keyword>. The params list
 * persists across calls on one instance, and none of the methods here clear it.
 */
public class KeywordService extends BaseService<Keyword> {

    /**
     * Private, so outside code must go through the context constructor to get a configured
     * instance.
     */
    private KeywordService() {}

    /**
     * Each value is read from the context once. After this point, the context and this service no
     * longer share any setter calls.
     */
    public KeywordService(ServiceContext context) {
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
    @Validate(validates = BaseModelValidate.class)
    public GetKeywordAddResponse add(GetKeywordAddRequest request) throws QihooOpenException {
        // Unlike the other add methods, which use request.getModel().getParameters(), this calls
        // getParameters() on the request itself, and the body is exactly that list.
        Response repResponse = new HttpClient(client, url, sysParameter).post(request.getParameters());
        GetKeywordAddResponse response = ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetKeywordAddResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Required(required = {"id"})
    public GetKeywordUpdateResponse update(GetKeywordUpdateRequest request) throws QihooOpenException {
        // Only the model's parameters are posted, so this.params has no effect on update.
        Response repResponse = new HttpClient(client, url, sysParameter).post(request.getModel().getParameters());
        GetKeywordUpdateResponse response = ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetKeywordUpdateResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = BaseModelValidate.class)
    public GetKeywordDeleteByIdListResponse deleteByIdList(GetKeywordDeleteByIdListRequest request) throws QihooOpenException {
        // A null id list goes straight to listTojson, so the IDLIST value depends on how that
        // method treats null.
        this.getParams().add(new PostParameter(FieldType.IDLIST.getCode(),
                ConvertUtil.listTojson(request.getIdList())));
        // The entry was added through getParams(), so posting this.params works only while both
        // refer to the same list.
        Response repResponse = new HttpClient(client, url, sysParameter).post(this.params);
        GetKeywordDeleteByIdListResponse response = ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetKeywordDeleteByIdListResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = BaseModelValidate.class)
    public GetKeywordInfoByIdResponse getInfoById(GetKeywordInfoByIdRequest request)  throws QihooOpenException{
        // String.valueOf makes a null id the text "null". RequestProxy empties this.params before
        // each call, so only this id is sent.
        this.getParams().add(new PostParameter(FieldType.ID.getCode(), String.valueOf(request.getObject())));
        // Any earlier entries in the shared list are posted along with this ID.
        Response repResponse = new HttpClient(client, url, sysParameter).post(this.params);
        GetKeywordInfoByIdResponse response = ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetKeywordInfoByIdResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = ParticularDataValidate.class)
    public GetKeywordUpdateByIdListResponse updateByIdList(GetKeywordUpdateByIdListRequest request) throws QihooOpenException{
        // The request hands over its own full parameter list, and this.params is bypassed.
        Response repResponse = new HttpClient(client, url, sysParameter).post(request.getPostParameters());
        GetKeywordUpdateByIdListResponse response = ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetKeywordUpdateByIdListResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = BaseModelValidate.class)
    public GetKeywordInfoByIdListResponse getInfoByIdList(GetKeywordInfoByIdListRequest request) throws QihooOpenException{
        // Adds to the params list, which RequestProxy empties before each call.
        this.getParams().add(new PostParameter(FieldType.IDLIST.getCode(), ConvertUtil.listTojson(request.getIdList())));
        // Posts the shared list that holds the single IDLIST entry added above, e.g. ids [3, 4]
        // sent as one JSON list value.
        Response repResponse = new HttpClient(client, url, sysParameter).post(this.params);
        GetKeywordInfoByIdListResponse response = ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetKeywordInfoByIdListResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = ParticularDataValidate.class)
    public GetKeywordIdListByGroupIdResponse getIdListByGroupId(GetKeywordIdListByGroupIdRequest request) throws QihooOpenException{
        // Same pattern as updateByIdList: the request's post parameters go out unchanged.
        Response repResponse = new HttpClient(client, url, sysParameter).post(request.getPostParameters());
        GetKeywordIdListByGroupIdResponse response = ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetKeywordIdListByGroupIdResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = BaseModelValidate.class)
    public GetKeywordStatusByIdListResponse getStatusByIdList(GetKeywordStatusByIdListRequest request)  throws QihooOpenException{
        // Serializes the whole id list into one IDLIST value. There is no null fallback here
        // either.
        this.getParams().add(new PostParameter(FieldType.IDLIST.getCode(), ConvertUtil.listTojson(request.getIdList()))
        );
        // Posts the shared params list and then maps the body onto
        // GetKeywordStatusByIdListResponse.
        Response repResponse = new HttpClient(client, url, sysParameter).post(this.params);
        GetKeywordStatusByIdListResponse response = ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetKeywordStatusByIdListResponse.class);
        return response;
    }

    /**
     * 方法: POST
     *
     * @param request 请求参数
     * @return Response
     */
    @Validate(validates = ParticularDataValidate.class)
    public GetKeywordChangedIdListResponse getChangedIdList(GetKeywordChangedIdListRequest request)  throws QihooOpenException{
        // Sends the request's own post parameters, and the reply is parsed into
        // GetKeywordChangedIdListResponse.
        Response repResponse = new HttpClient(client, url, sysParameter).post(request.getPostParameters());
        GetKeywordChangedIdListResponse response = ConvertUtil.jsonToObject(repResponse.getResponseAsString(), GetKeywordChangedIdListResponse.class);
        return response;
    }

}
