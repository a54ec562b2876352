/*
 * Declares the Retrofit endpoints the app calls on its backend, plus static bridges that fill in
 * default argument values before delegating to those endpoints. Every endpoint takes its full
 * address through @Url, so the caller chooses host and path on each call. Each one ends with a
 * Continuation and returns Object, the suspending form that Retrofit runs as a coroutine yielding
 * a Response. The bridges in DefaultImpls read a bit mask, replace each flagged argument with a
 * fixed default, and then call the matching interface method on the instance passed in. They add
 * no HTTP behaviour of their own.
 */
package app.network;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.Query;
import retrofit2.http.Url;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import okhttp3.MultipartBody;

import java.util.List;
import java.util.Map;

import ru.valridex.intradesk.common.data.model.FileField;
import ru.valridex.intradesk.data.model.AccessToken;
import ru.valridex.intradesk.data.model.settings.StatusTransition;
import ru.valridex.intradesk.data.model.task.additionalfields.Fields;
import ru.valridex.intradesk.data.model.task.lifetime.LifetimeData;
import ru.valridex.intradesk.data.remote.model.ApiAssetDetail;
import ru.valridex.intradesk.data.remote.model.ApiAuthProvider;
import ru.valridex.intradesk.data.remote.model.ApiHistoryMail;
import ru.valridex.intradesk.data.remote.model.ApiTaskEvaluation;
import ru.valridex.intradesk.data.remote.model.ApiTaskField;
import ru.valridex.intradesk.data.remote.model.ApiTaskInventory;
import ru.valridex.intradesk.data.remote.model.ApiTaskInventoryItem;
import ru.valridex.intradesk.data.remote.request.AiImproveRequest;
import ru.valridex.intradesk.data.remote.request.HistoryLikeRequest;
import ru.valridex.intradesk.data.remote.request.HistoryVisitedRequest;
import ru.valridex.intradesk.data.remote.request.RulesRequest;
import ru.valridex.intradesk.data.remote.request.TaskChangeRequest;
import ru.valridex.intradesk.data.remote.request.TaskChangeStatusRequest;
import ru.valridex.intradesk.data.remote.request.TaskCreateRequest;
import ru.valridex.intradesk.data.remote.request.TaskExpenseChangeRequest;
import ru.valridex.intradesk.data.remote.request.TaskInventoryChangeRequest;
import ru.valridex.intradesk.data.remote.request.TaskSpamRequest;
import ru.valridex.intradesk.data.remote.request.UserPlaceRequest;
import ru.valridex.intradesk.data.remote.response.AccessListResponse;
import ru.valridex.intradesk.data.remote.response.AiImproveResponse;
import ru.valridex.intradesk.data.remote.response.ClientCompanyResponse;
import ru.valridex.intradesk.data.remote.response.CombinePrioritiesResponse;
import ru.valridex.intradesk.data.remote.response.DropDownListResponse;
import ru.valridex.intradesk.data.remote.response.HintsResponse;
import ru.valridex.intradesk.data.remote.response.HistoryVisitorsResponse;
import ru.valridex.intradesk.data.remote.response.InitiatorsResponse;
import ru.valridex.intradesk.data.remote.response.RulesForInitiatorResponse;
import ru.valridex.intradesk.data.remote.response.RulesResponse;
import ru.valridex.intradesk.data.remote.response.ServiceListResponse;
import ru.valridex.intradesk.data.remote.response.ServiceWithAssetsResponse;
import ru.valridex.intradesk.data.remote.response.ShortUserInfoResponse;
import ru.valridex.intradesk.data.remote.response.StatusResponse;
import ru.valridex.intradesk.data.remote.response.TagsListResponse;
import ru.valridex.intradesk.data.remote.response.TaskAssetsResponse;
import ru.valridex.intradesk.data.remote.response.TaskChangeResponse;
import ru.valridex.intradesk.data.remote.response.TaskExpenseChangeResponse;
import ru.valridex.intradesk.data.remote.response.TaskExpenseResponse;
import ru.valridex.intradesk.data.remote.response.TaskInventoryExpenseChangeResponse;
import ru.valridex.intradesk.data.remote.response.TaskRelationsResponse;
import ru.valridex.intradesk.data.remote.response.TaskResponse;
import ru.valridex.intradesk.data.remote.response.UriConfigurationResponse;
import ru.valridex.intradesk.data.remote.response.UserInfoResponse;
import ru.valridex.intradesk.filters.data.remote.model.FilterStateApi;

import service.ServiceUsage;

public interface ApiService2 extends NetworkService {

  // Default-argument bridges: each bit of the mask marks a parameter that takes its default value.
  public static abstract class DefaultImpls {
    /**
     * Mask bits count the parameters from url upward: url is 1, body 2, contentType 4. Only bit 4
     * has a default here. With mask 4 the header becomes JSON in UTF-8; with mask 0 the caller's
     * contentType is passed on unchanged.
     */
    public static Object doDevicePushTokenDel$default(ApiService2 api, String url, Map body, String contentType, Continuation continuation, int mask, Object superCall) {
      // Any non-null superCall aborts with UnsupportedOperationException before an argument is
      // read. The same guard opens every bridge below.
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doDevicePushTokenDel");
      }
      String actualContentType;
      if ((mask & 4) != 0) {
        actualContentType = "application/json; charset=utf-8";
      } else {
        actualContentType = contentType;
      }
      return api.doDevicePushTokenDel(url, body, actualContentType, continuation);
    }

    /**
     * Same mask rule and default as the delete bridge: bit 4 selects the JSON content type, and
     * the POST endpoint then receives the map as its body.
     */
    public static Object doDevicePushTokenReg$default(ApiService2 api, String url, Map body, String contentType, Continuation continuation, int mask, Object superCall) {
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doDevicePushTokenReg");
      }
      String actualContentType;
      if ((mask & 4) != 0) {
        actualContentType = "application/json; charset=utf-8";
      } else {
        actualContentType = contentType;
      }
      return api.doDevicePushTokenReg(url, body, actualContentType, continuation);
    }

    /**
     * Bit 16 is the fifth parameter, top; when it is set, the request asks for 999 entries. query,
     * groupId and excludeGroupIds have no default, so bits 2, 4 and 8 change nothing. Example:
     * mask 16 with top 5 sends top=999, while mask 0 sends top=5.
     */
    public static Object doExecutorsCall$default(ApiService2 api, String url, String query, Long groupId, Long excludeGroupIds, int top, Continuation continuation, int mask, Object superCall) {
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doExecutorsCall");
      }
      int actualTop;
      if ((mask & 16) != 0) {
        actualTop = 999;
      } else {
        actualTop = top;
      }
      return api.doExecutorsCall(url, query, groupId, excludeGroupIds, actualTop, continuation);
    }

    /**
     * Bits 2 to 32 null out query, initiatorId, groupId and the two exclusion lists, and Retrofit
     * then omits those parameters. Bit 64 sets top to 999. Example: mask 126 (2+4+8+16+32+64)
     * sends only top=999 beside the url. Mask 64 keeps every filter the caller gave and just
     * replaces top.
     */
    public static Object doInitiatorsCall$default(ApiService2 api, String url, String query, Long initiatorId, Long groupId, List excludeUserIds, List excludeGroupIds, int top, Continuation continuation, int mask, Object superCall) {
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doInitiatorsCall");
      }
      String actualQuery;
      Long actualInitiatorId;
      Long actualGroupId;
      List actualExcludeUserIds;
      List actualExcludeGroupIds;
      int actualTop;
      if ((mask & 2) != 0) {
        actualQuery = null;
      } else {
        actualQuery = query;
      }
      if ((mask & 4) != 0) {
        actualInitiatorId = null;
      } else {
        actualInitiatorId = initiatorId;
      }
      if ((mask & 8) != 0) {
        actualGroupId = null;
      } else {
        actualGroupId = groupId;
      }
      if ((mask & 16) != 0) {
        actualExcludeUserIds = null;
      } else {
        actualExcludeUserIds = excludeUserIds;
      }
      if ((mask & 32) != 0) {
        actualExcludeGroupIds = null;
      } else {
        actualExcludeGroupIds = excludeGroupIds;
      }
      if ((mask & 64) != 0) {
        actualTop = 999;
      } else {
        actualTop = top;
      }
      return api.doInitiatorsCall(url, actualQuery, actualInitiatorId, actualGroupId, actualExcludeUserIds, actualExcludeGroupIds, actualTop, continuation);
    }

    /**
     * This bridge overwrites the serviceUsages parameter itself instead of copying it into a
     * separate local as the others do.
     */
    public static Object doServicesWithAssetsCall$default(ApiService2 api, String url, Integer[] serviceUsages, Continuation continuation, int mask, Object superCall) {
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doServicesWithAssetsCall");
      }
      // The default array holds the codes of ServiceUsage.TASK and TASK_AND_KB, in that order, and
      // Retrofit sends them as two serviceUsages parameters. A new array is built on each
      // defaulted call.
      if ((mask & 2) != 0) {
        serviceUsages = new Integer[]{Integer.valueOf(ServiceUsage.TASK.getCode()), Integer.valueOf(ServiceUsage.TASK_AND_KB.getCode())};
      }
      return api.doServicesWithAssetsCall(url, serviceUsages, continuation);
    }

    /**
     * query has no default, so bit 2 is ignored. Bit 4 drops clientid, bit 8 replaces the type
     * list and bit 16 sets top to 999.
     */
    public static Object doTaskAssetsCall$default(ApiService2 api, String url, String query, Long clientId, List assetTypeIds, int top, Continuation continuation, int mask, Object superCall) {
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doTaskAssetsCall");
      }
      Long actualClientId;
      List actualAssetTypeIds;
      int actualTop;
      if ((mask & 4) != 0) {
        actualClientId = null;
      } else {
        actualClientId = clientId;
      }
      // The default is an empty list rather than null. Either way no assetTypeIds parameter is
      // emitted, because an empty list contributes no values.
      if ((mask & 8) != 0) {
        actualAssetTypeIds = kotlin.collections.CollectionsKt.emptyList();
      } else {
        actualAssetTypeIds = assetTypeIds;
      }
      if ((mask & 16) != 0) {
        actualTop = 999;
      } else {
        actualTop = top;
      }
      return api.doTaskAssetsCall(url, query, actualClientId, actualAssetTypeIds, actualTop, continuation);
    }

    /**
     * Up to seven arguments after url can take defaults, flagged by bits 2 through 128 in
     * parameter order.
     */
    public static Object doTaskList$default(ApiService2 api, String url, int skip, String orderBy, int top, boolean count, boolean excludeLifetime, String filter, String searchStringMode, Continuation continuation, int mask, Object superCall) {
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doTaskList");
      }
      int actualSkip;
      String actualOrderBy;
      int actualTop;
      boolean actualCount;
      boolean actualExcludeLifetime;
      String actualFilter;
      String actualSearchStringMode;
      if ((mask & 2) != 0) {
        actualSkip = 0;
      } else {
        actualSkip = skip;
      }
      if ((mask & 4) != 0) {
        actualOrderBy = null;
      } else {
        actualOrderBy = orderBy;
      }
      // The default $top is 0, not the 999 used by the lookup bridges. Because top is a primitive
      // int it is always sent, so mask 8 puts $top=0 in the URL.
      if ((mask & 8) != 0) {
        actualTop = 0;
      } else {
        actualTop = top;
      }
      // count and excludeLifetime both default to true. Mask 48 therefore sends $count=true and
      // $excludelifetime=true whatever booleans were passed.
      if ((mask & 16) != 0) {
        actualCount = true;
      } else {
        actualCount = count;
      }
      if ((mask & 32) != 0) {
        actualExcludeLifetime = true;
      } else {
        actualExcludeLifetime = excludeLifetime;
      }
      // A null filter or search mode removes $filter or searchStringMode from the query.
      if ((mask & 64) != 0) {
        actualFilter = null;
      } else {
        actualFilter = filter;
      }
      if ((mask & 128) != 0) {
        actualSearchStringMode = null;
      } else {
        actualSearchStringMode = searchStringMode;
      }
      return api.doTaskList(url, actualSkip, actualOrderBy, actualTop, actualCount, actualExcludeLifetime, actualFilter, actualSearchStringMode, continuation);
    }

    /**
     * top and sorting are boxed Integers, so a direct caller may pass null and have that parameter
     * dropped; with bits 4 and 8 they become 10 and 1. isEmployee and onlyNotArchived default to
     * true. query has no default and is passed as given.
     */
    public static Object doUserHintsCall$default(ApiService2 api, String url, String query, Integer top, Integer sorting, boolean isEmployee, boolean onlyNotArchived, Continuation continuation, int mask, Object superCall) {
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doUserHintsCall");
      }
      Integer actualTop;
      Integer actualSorting;
      boolean actualIsEmployee;
      boolean actualOnlyNotArchived;
      if ((mask & 4) != 0) {
        actualTop = Integer.valueOf(10);
      } else {
        actualTop = top;
      }
      if ((mask & 8) != 0) {
        actualSorting = Integer.valueOf(1);
      } else {
        actualSorting = sorting;
      }
      if ((mask & 16) != 0) {
        actualIsEmployee = true;
      } else {
        actualIsEmployee = isEmployee;
      }
      if ((mask & 32) != 0) {
        actualOnlyNotArchived = true;
      } else {
        actualOnlyNotArchived = onlyNotArchived;
      }
      return api.doUserHintsCall(url, query, actualTop, actualSorting, actualIsEmployee, actualOnlyNotArchived, continuation);
    }

    /**
     * With bit 4, fields becomes the literal usergroup; bits 8 and 16 set isClients and
     * onlyNotArchived to true. Example: mask 28 sends fields=usergroup, isClients=true and
     * onlyNotArchived=true after the caller's str.
     */
    public static Object doClientsCall$default(ApiService2 api, String url, String query, String fields, boolean isClients, boolean onlyNotArchived, Continuation continuation, int mask, Object superCall) {
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doClientsCall");
      }
      String actualFields;
      boolean actualIsClients;
      boolean actualOnlyNotArchived;
      if ((mask & 4) != 0) {
        actualFields = "usergroup";
      } else {
        actualFields = fields;
      }
      if ((mask & 8) != 0) {
        actualIsClients = true;
      } else {
        actualIsClients = isClients;
      }
      if ((mask & 16) != 0) {
        actualOnlyNotArchived = true;
      } else {
        actualOnlyNotArchived = onlyNotArchived;
      }
      return api.doClientsCall(url, query, actualFields, actualIsClients, actualOnlyNotArchived, continuation);
    }
  }

  /**
   * Sends the key as the apikey query parameter and keeps the body raw as ResponseBody, leaving it
   * to the caller to read the status and content.
   */
  @GET
  Object checkApiKey(@Url String url, @Query("apikey") String apiKey, Continuation<? super Response<ResponseBody>> continuation);

  @HTTP(hasBody = true, method = "DELETE")
  Object doDevicePushTokenDel(@Url String url, @Body Map<String, Object> body, @Header("Content-Type") String contentType, Continuation<? super Response<ResponseBody>> continuation);

  @POST
  Object changeTaskStatus(@Url String url, @Body TaskChangeStatusRequest request, Continuation<? super Response<ResponseBody>> continuation);

  @FormUrlEncoded
  @POST
  Object requestTokenByTenant(@Url String url, @Field("external_token") String externalToken, @Field("client_id") String clientId, @Field("grant_type") String grantType, @Field("provider") String provider, @Field("tenant") String tenant, Continuation<? super Response<AccessToken>> continuation);

  @POST
  Object postHistoryLike(@Url String url, @Body HistoryLikeRequest request, Continuation<? super Response<Boolean>> continuation);

  /**
   * Takes the same serviceUsages array as doServicesWithAssetsCall but has no bridge, so the
   * caller must always supply it. An empty array sends no serviceUsages parameter.
   */
  @GET
  Object getServiceList(@Url String url, @Query("serviceUsages") Integer[] serviceUsages, Continuation<? super Response<ServiceListResponse>> continuation);

  /**
   * Called directly, every argument must be given. The bridge above supplies a null clientid, an
   * empty type list and top 999.
   */
  @GET
  Object doTaskAssetsCall(@Url String url, @Query("str") String query, @Query("clientid") Long clientId, @Query("assetTypeIds") List<Long> assetTypeIds, @Query("top") int top, Continuation<? super Response<TaskAssetsResponse>> continuation);

  @GET
  Object getInitiatorHints(@Url String url, @Query("str") String query, @Query("initiatorid") Long initiatorId, Continuation<? super Response<List<HintsResponse>>> continuation);

  @GET
  Object doServicesWithAssetsCall(@Url String url, @Query("serviceUsages") Integer[] serviceUsages, Continuation<? super Response<ServiceWithAssetsResponse>> continuation);

  /**
   * The body is decoded as an array of string-to-string maps, one map per element.
   */
  @GET
  Object getSettings(@Url String url, Continuation<? super Response<Map<String, String>[]>> continuation);

  @GET
  Object getVersion(@Url String url, Continuation<? super Response<String>> continuation);

  @GET
  Object getStatuses(@Url String url, Continuation<? super Response<List<StatusResponse>>> continuation);

  @GET
  Object getAuthProviders(@Url String url, @Query("tenant") String tenant, Continuation<? super Response<List<ApiAuthProvider>>> continuation);

  @POST
  Object createTask(@Url String url, @Body TaskCreateRequest request, Continuation<? super Response<TaskChangeResponse>> continuation);

  @GET
  Object getConnectionStatus(@Url String url, @Query("connectionId") String connectionId, Continuation<? super Response<ResponseBody>> continuation);

  @GET
  Object getUriConfiguration(@Url String url, Continuation<? super Response<UriConfigurationResponse>> continuation);

  @POST
  Object postTaskSpam(@Url String url, @Body TaskSpamRequest request, Continuation<? super Response<ResponseBody>> continuation);

  @GET
  Object getStatusTransitions(@Url String url, Continuation<? super Response<List<StatusTransition>>> continuation);

  /**
   * Sends the same fields as requestTokenByTenant plus providertype, but the Java parameters come
   * in a different order. Callers must match arguments by position with care.
   */
  @FormUrlEncoded
  @POST
  Object requestTokenByProvider(@Url String url, @Field("client_id") String clientId, @Field("grant_type") String grantType, @Field("provider") String provider, @Field("providertype") String providerType, @Field("tenant") String tenant, @Field("external_token") String externalToken, Continuation<? super Response<AccessToken>> continuation);

  @GET
  Object getFilters(@Url String url, Continuation<? super Response<List<FilterStateApi>>> continuation);

  @PUT
  Object updateTaskExpense(@Url String url, @Body TaskExpenseChangeRequest request, Continuation<? super Response<TaskExpenseChangeResponse>> continuation);

  @GET
  Object getTaskEvaluations(@Url String url, Continuation<? super Response<List<ApiTaskEvaluation>>> continuation);

  @GET
  Object getTaskFields(@Url String url, Continuation<? super Response<List<ApiTaskField>>> continuation);

  @POST
  Object improveText(@Url String url, @Body AiImproveRequest request, Continuation<? super Response<AiImproveResponse>> continuation);

  /**
   * The form names Username and Password start with capitals while the other field names are lower
   * case. Renaming them changes what the server receives. Unlike the other token calls, this one
   * also sends acr_values and scope.
   */
  @FormUrlEncoded
  @POST
  Object requestTokenByCredentials(@Url String url, @Field("Username") String username, @Field("Password") String password, @Field("acr_values") String acrValues, @Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("scope") String scope, Continuation<? super Response<AccessToken>> continuation);

  @GET
  Object getTask(@Url String url, Continuation<? super Response<TaskResponse>> continuation);

  @GET
  Object getHistoryMails(@Url String url, Continuation<? super Response<List<ApiHistoryMail>>> continuation);

  /**
   * The correlation id goes out as the x-correlation-id header alongside the request body.
   */
  @PUT
  Object updateTask(@Url String url, @Header("x-correlation-id") String correlationId, @Body TaskChangeRequest request, Continuation<? super Response<TaskChangeResponse>> continuation);

  @GET
  Object getAssetDetail(@Url String url, Continuation<? super Response<ApiAssetDetail>> continuation);

  /**
   * Takes a single prebuilt MultipartBody.Part, so the part name, file name and content are set by
   * the caller. The reply lists the resulting FileField records.
   */
  @Multipart
  @POST
  Object uploadFiles(@Url String url, @Part MultipartBody.Part part, Continuation<? super Response<List<FileField>>> continuation);

  @FormUrlEncoded
  @POST
  Object requestTokenByCode(@Url String url, @Field("client_id") String clientId, @Field("grant_type") String grantType, @Field("code") String code, Continuation<? super Response<AccessToken>> continuation);

  @GET
  Object getUserInfo(@Url String url, Continuation<? super Response<UserInfoResponse>> continuation);

  @GET
  Object getTaskAdditionalFields(@Url String url, Continuation<? super Response<List<Fields>>> continuation);

  /**
   * The id list becomes the request body, and the reply is read as a single Boolean.
   */
  @POST
  Object postTaskIds(@Url String url, @Body List<Long> ids, Continuation<? super Response<Boolean>> continuation);

  @GET
  Object getTags(@Url String url, Continuation<? super Response<List<TagsListResponse>>> continuation);

  /**
   * top is a primitive int, so it is always sent, while a null sortDirection is left out.
   */
  @GET
  Object getLifetimeData(@Url String url, @Query("sortDirection") String sortDirection, @Query("top") int top, Continuation<? super Response<LifetimeData>> continuation);

  @GET
  Object getAccessList(@Url String url, Continuation<? super Response<List<AccessListResponse>>> continuation);

  @GET
  Object getHistoryVisitors(@Url String url, Continuation<? super Response<HistoryVisitorsResponse>> continuation);

  /**
   * $orderby, $filter and searchStringMode are dropped when null. $skip, $top, $count and
   * $excludelifetime are primitives and always appear.
   */
  @GET
  Object doTaskList(@Url String url, @Query("$skip") int skip, @Query("$orderby") String orderBy, @Query("$top") int top, @Query("$count") boolean count, @Query("$excludelifetime") boolean excludeLifetime, @Query("$filter") String filter, @Query("searchStringMode") String searchStringMode, Continuation<? super Response<TaskResponse>> continuation);

  @POST
  Object postUserPlace(@Url String url, @Body UserPlaceRequest request, Continuation<? super Response<ResponseBody>> continuation);

  @GET
  Object getTaskRelations(@Url String url, Continuation<? super Response<List<TaskRelationsResponse>>> continuation);

  @PUT
  Object updateTaskInventory(@Url String url, @Body TaskInventoryChangeRequest request, Continuation<? super Response<TaskInventoryExpenseChangeResponse>> continuation);

  @GET
  Object getTaskInventory(@Url String url, Continuation<? super Response<List<ApiTaskInventory>>> continuation);

  @POST
  Object postHistoryVisited(@Url String url, @Body HistoryVisitedRequest request, Continuation<? super Response<ResponseBody>> continuation);

  /**
   * excludeGroupIds is a single Long here, unlike the list that doInitiatorsCall takes, so one
   * request can exclude at most one group.
   */
  @GET
  Object doExecutorsCall(@Url String url, @Query("str") String query, @Query("groupId") Long groupId, @Query("excludeGroupIds") Long excludeGroupIds, @Query("top") int top, Continuation<? super Response<List<DropDownListResponse>>> continuation);

  @GET
  Object getClientCompany(@Url String url, Continuation<? super Response<ClientCompanyResponse>> continuation);

  @POST
  Object doDevicePushTokenReg(@Url String url, @Body Map<String, Object> body, @Header("Content-Type") String contentType, Continuation<? super Response<ResponseBody>> continuation);

  /**
   * Takes the same filters as getDropDownList plus top, but decodes an InitiatorsResponse instead
   * of a list.
   */
  @GET
  Object doInitiatorsCall(@Url String url, @Query("str") String query, @Query("initiatorid") Long initiatorId, @Query("groupId") Long groupId, @Query("excludeUserIds") List<Long> excludeUserIds, @Query("excludeGroupIds") List<Long> excludeGroupIds, @Query("top") int top, Continuation<? super Response<InitiatorsResponse>> continuation);

  @GET
  Object getCombinedPriorities(@Url String url, Continuation<? super Response<CombinePrioritiesResponse>> continuation);

  @POST
  Object getRules(@Url String url, @Body RulesRequest request, Continuation<? super Response<RulesResponse>> continuation);

  @POST
  Object postRulesForInitiator(@Url String url, @Body RulesRequest request, Continuation<? super Response<RulesForInitiatorResponse>> continuation);

  @GET
  Object getDropDownList(@Url String url, @Query("str") String query, @Query("initiatorid") Long initiatorId, @Query("groupId") Long groupId, @Query("excludeUserIds") List<Long> excludeUserIds, @Query("excludeGroupIds") List<Long> excludeGroupIds, Continuation<? super Response<List<DropDownListResponse>>> continuation);

  /**
   * Only $filter and $count are sent; no paging or ordering parameters are added.
   */
  @GET
  Object getTaskByFilter(@Url String url, @Query("$filter") String filter, @Query("$count") boolean count, Continuation<? super Response<TaskResponse>> continuation);

  @GET
  Object getTaskInventoryItems(@Url String url, @Query("str") String query, Continuation<? super Response<List<ApiTaskInventoryItem>>> continuation);

  @PUT
  Object patchTaskExpense(@Url String url, @Body TaskExpenseChangeRequest request, Continuation<? super Response<TaskExpenseChangeResponse>> continuation);

  @GET
  Object doUserHintsCall(@Url String url, @Query("str") String query, @Query("top") Integer top, @Query("sorting") Integer sorting, @Query("isEmployee") boolean isEmployee, @Query("onlyNotArchived") boolean onlyNotArchived, Continuation<? super Response<List<HintsResponse>>> continuation);

  @GET
  Object getTaskExpenses(@Url String url, Continuation<? super Response<List<TaskExpenseResponse>>> continuation);

  @GET
  Object getShortUserInfo(@Url String url, Continuation<? super Response<ShortUserInfoResponse>> continuation);

  @POST
  Object postRulesCheck(@Url String url, @Body RulesRequest request, Continuation<? super Response<ResponseBody>> continuation);

  @GET
  Object doClientsCall(@Url String url, @Query("str") String query, @Query("fields") String fields, @Query("isClients") boolean isClients, @Query("onlyNotArchived") boolean onlyNotArchived, Continuation<? super Response<List<HintsResponse>>> continuation);

  /**
   * Exchanges a refresh token for a new AccessToken through a form-encoded POST, with the grant
   * type supplied by the caller.
   */
  @FormUrlEncoded
  @POST
  Object refreshToken(@Url String url, @Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("refresh_token") String refreshToken, Continuation<? super Response<AccessToken>> continuation);
}
