package app.network;

import C9.E_2;

import T8.e_2;

import ga.x_2;

import ia.f_2;
import ia.h_2;
import ia.i_2;
import ia.l_2;
import ia.t_2;
import ia.y_2;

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

/**
 * Every method takes the target URL first and a continuation last. In DefaultImpls bit 1 would
 * belong to url, and no bridge tests it, so url is always passed as given.
 */
public interface ApiService2 {

  // Default-argument bridges: each bit of the mask marks a parameter that takes its default value.
  public static abstract class DefaultImpls {
    /**
     * Only contentType can be defaulted. It is the third parameter, so its bit is 4: mask 4
     * replaces it with "application/json; charset=utf-8". url and body always pass through
     * unchanged.
     */
    public static Object doDevicePushTokenDel$default(ApiService2 api, String url, Map body, String contentType, e_2 continuation, int mask, Object superCall) {
      // Every bridge throws UnsupportedOperationException when superCall is non-null, before any
      // argument is touched.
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
     * Same rule as doDevicePushTokenDel: bit 4 selects the UTF-8 JSON content type, and any other
     * mask leaves contentType as passed.
     */
    public static Object doDevicePushTokenReg$default(ApiService2 api, String url, Map body, String contentType, e_2 continuation, int mask, Object superCall) {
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
     * Only top, the fifth parameter, has a default: bit 16 sets it to 999. Here excludeGroupIds is
     * a single Long, unlike the List that doInitiatorsCall takes.
     */
    public static Object doExecutorsCall$default(ApiService2 api, String url, String query, Long groupId, Long excludeGroupIds, int top, e_2 continuation, int mask, Object superCall) {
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
     * Bits 2, 4, 8, 16 and 32 set query, initiatorId, groupId, excludeUserIds and excludeGroupIds
     * to null, and bit 64 sets top to 999. Example: mask 2 | 64 = 66 keeps the ids and lists,
     * clears query and sets top to 999.
     */
    public static Object doInitiatorsCall$default(ApiService2 api, String url, String query, Long initiatorId, Long groupId, List excludeUserIds, List excludeGroupIds, int top, e_2 continuation, int mask, Object superCall) {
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

    public static Object doServicesWithAssetsCall$default(ApiService2 api, String url, Integer[] serviceUsages, e_2 continuation, int mask, Object superCall) {
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doServicesWithAssetsCall");
      }
      // Bit 2 replaces serviceUsages with a new two-element array holding the TASK and TASK_AND_KB
      // codes, so no two defaulted calls share an array.
      if ((mask & 2) != 0) {
        serviceUsages = new Integer[]{Integer.valueOf(ServiceUsage.TASK.getCode()), Integer.valueOf(ServiceUsage.TASK_AND_KB.getCode())};
      }
      return api.doServicesWithAssetsCall(url, serviceUsages, continuation);
    }

    /**
     * query is never defaulted. Bit 4 clears clientId, bit 8 replaces assetTypeIds and bit 16 sets
     * top to 999. With mask 4 | 16 = 20, only assetTypeIds and query keep the caller's values.
     */
    public static Object doTaskAssetsCall$default(ApiService2 api, String url, String query, Long clientId, List assetTypeIds, int top, e_2 continuation, int mask, Object superCall) {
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
      if ((mask & 8) != 0) {
        actualAssetTypeIds = Q8.t_2.k();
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
     * Bits 2 to 128 cover skip through searchStringMode in order. The defaults are skip 0, orderBy
     * null, top 0, count true, excludeLifetime true, filter null and searchStringMode null.
     * Example: mask 4 | 64 = 68 drops only orderBy and filter.
     */
    public static Object doTaskList$default(ApiService2 api, String url, int skip, String orderBy, int top, boolean count, boolean excludeLifetime, String filter, String searchStringMode, e_2 continuation, int mask, Object superCall) {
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
      if ((mask & 8) != 0) {
        actualTop = 0;
      } else {
        actualTop = top;
      }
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
     * top and sorting are boxed Integers. With bits 4 and 8 clear, an explicit null goes through
     * as is; with them set, they become 10 and 1. Bits 16 and 32 set isEmployee and
     * onlyNotArchived to true.
     */
    public static Object doUserHintsCall$default(ApiService2 api, String url, String query, Integer top, Integer sorting, boolean isEmployee, boolean onlyNotArchived, e_2 continuation, int mask, Object superCall) {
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
     * query is never defaulted. Bit 4 sets fields to "usergroup", and bits 8 and 16 set isClients
     * and onlyNotArchived to true, so mask 28 uses all three defaults.
     */
    public static Object doClientsCall$default(ApiService2 api, String url, String query, String fields, boolean isClients, boolean onlyNotArchived, e_2 continuation, int mask, Object superCall) {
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

  @f_2
  Object checkApiKey(@y_2 String url, @t_2("apikey") String apiKey, e_2<? super x_2<E_2>> continuation);

  /**
   * A DELETE that carries a body. The content type is a plain argument here, and only the $default
   * bridge fills it in.
   */
  @h_2(hasBody = true, method = "DELETE")
  Object doDevicePushTokenDel(@y_2 String url, @ia.a_2 Map<String, Object> body, @i_2("Content-Type") String contentType, e_2<? super x_2<E_2>> continuation);

  @ia.o_2
  Object changeTaskStatus(@y_2 String url, @ia.a_2 TaskChangeStatusRequest request, e_2<? super x_2<E_2>> continuation);

  /**
   * AuthInterceptor passes a request on unchanged when its URL meets the "connect/token" check.
   * Token calls keep that path so that no stored token is added.
   */
  @ia.e_2
  @ia.o_2
  Object requestTokenByTenant(@y_2 String url, @ia.c_2("external_token") String externalToken, @ia.c_2("client_id") String clientId, @ia.c_2("grant_type") String grantType, @ia.c_2("provider") String provider, @ia.c_2("tenant") String tenant, e_2<? super x_2<AccessToken>> continuation);

  @ia.o_2
  Object postHistoryLike(@y_2 String url, @ia.a_2 HistoryLikeRequest request, e_2<? super x_2<Boolean>> continuation);

  @f_2
  Object getServiceList(@y_2 String url, @t_2("serviceUsages") Integer[] serviceUsages, e_2<? super x_2<ServiceListResponse>> continuation);

  @f_2
  Object doTaskAssetsCall(@y_2 String url, @t_2("str") String query, @t_2("clientid") Long clientId, @t_2("assetTypeIds") List<Long> assetTypeIds, @t_2("top") int top, e_2<? super x_2<TaskAssetsResponse>> continuation);

  @f_2
  Object getInitiatorHints(@y_2 String url, @t_2("str") String query, @t_2("initiatorid") Long initiatorId, e_2<? super x_2<List<HintsResponse>>> continuation);

  /**
   * There is no default array here; DefaultImpls.doServicesWithAssetsCall$default supplies the
   * TASK and TASK_AND_KB codes. getServiceList takes the same array but has no bridge.
   */
  @f_2
  Object doServicesWithAssetsCall(@y_2 String url, @t_2("serviceUsages") Integer[] serviceUsages, e_2<? super x_2<ServiceWithAssetsResponse>> continuation);

  @f_2
  Object getSettings(@y_2 String url, e_2<? super x_2<Map<String, String>[]>> continuation);

  @f_2
  Object getVersion(@y_2 String url, e_2<? super x_2<String>> continuation);

  @f_2
  Object getStatuses(@y_2 String url, e_2<? super x_2<List<StatusResponse>>> continuation);

  @f_2
  Object getAuthProviders(@y_2 String url, @t_2("tenant") String tenant, e_2<? super x_2<List<ApiAuthProvider>>> continuation);

  @ia.o_2
  Object createTask(@y_2 String url, @ia.a_2 TaskCreateRequest request, e_2<? super x_2<TaskChangeResponse>> continuation);

  @f_2
  Object getConnectionStatus(@y_2 String url, @t_2("connectionId") String connectionId, e_2<? super x_2<E_2>> continuation);

  @f_2
  Object getUriConfiguration(@y_2 String url, e_2<? super x_2<UriConfigurationResponse>> continuation);

  @ia.o_2
  Object postTaskSpam(@y_2 String url, @ia.a_2 TaskSpamRequest request, e_2<? super x_2<E_2>> continuation);

  @f_2
  Object getStatusTransitions(@y_2 String url, e_2<? super x_2<List<StatusTransition>>> continuation);

  /**
   * The argument order differs from requestTokenByTenant: externalToken comes last here but first
   * there. All of them are Strings, so a swapped call still compiles.
   */
  @ia.e_2
  @ia.o_2
  Object requestTokenByProvider(@y_2 String url, @ia.c_2("client_id") String clientId, @ia.c_2("grant_type") String grantType, @ia.c_2("provider") String provider, @ia.c_2("providertype") String providerType, @ia.c_2("tenant") String tenant, @ia.c_2("external_token") String externalToken, e_2<? super x_2<AccessToken>> continuation);

  @f_2
  Object getFilters(@y_2 String url, e_2<? super x_2<List<FilterStateApi>>> continuation);

  @ia.p_2
  Object updateTaskExpense(@y_2 String url, @ia.a_2 TaskExpenseChangeRequest request, e_2<? super x_2<TaskExpenseChangeResponse>> continuation);

  @f_2
  Object getTaskEvaluations(@y_2 String url, e_2<? super x_2<List<ApiTaskEvaluation>>> continuation);

  @f_2
  Object getTaskFields(@y_2 String url, e_2<? super x_2<List<ApiTaskField>>> continuation);

  @ia.o_2
  Object improveText(@y_2 String url, @ia.a_2 AiImproveRequest request, e_2<? super x_2<AiImproveResponse>> continuation);

  @ia.e_2
  @ia.o_2
  Object requestTokenByCredentials(@y_2 String url, @ia.c_2("Username") String username, @ia.c_2("Password") String password, @ia.c_2("acr_values") String acrValues, @ia.c_2("grant_type") String grantType, @ia.c_2("client_id") String clientId, @ia.c_2("scope") String scope, e_2<? super x_2<AccessToken>> continuation);

  @f_2
  Object getTask(@y_2 String url, e_2<? super x_2<TaskResponse>> continuation);

  @f_2
  Object getHistoryMails(@y_2 String url, e_2<? super x_2<List<ApiHistoryMail>>> continuation);

  @ia.p_2
  Object updateTask(@y_2 String url, @i_2("x-correlation-id") String correlationId, @ia.a_2 TaskChangeRequest request, e_2<? super x_2<TaskChangeResponse>> continuation);

  @f_2
  Object getAssetDetail(@y_2 String url, e_2<? super x_2<ApiAssetDetail>> continuation);

  @l_2
  @ia.o_2
  Object uploadFiles(@y_2 String url, @ia.q C9.y_2.c_2 part, e_2<? super x_2<List<FileField>>> continuation);

  @ia.e_2
  @ia.o_2
  Object requestTokenByCode(@y_2 String url, @ia.c_2("client_id") String clientId, @ia.c_2("grant_type") String grantType, @ia.c_2("code") String code, e_2<? super x_2<AccessToken>> continuation);

  @f_2
  Object getUserInfo(@y_2 String url, e_2<? super x_2<UserInfoResponse>> continuation);

  @f_2
  Object getTaskAdditionalFields(@y_2 String url, e_2<? super x_2<List<Fields>>> continuation);

  @ia.o_2
  Object postTaskIds(@y_2 String url, @ia.a_2 List<Long> ids, e_2<? super x_2<Boolean>> continuation);

  @f_2
  Object getTags(@y_2 String url, e_2<? super x_2<List<TagsListResponse>>> continuation);

  @f_2
  Object getLifetimeData(@y_2 String url, @t_2("sortDirection") String sortDirection, @t_2("top") int top, e_2<? super x_2<LifetimeData>> continuation);

  @f_2
  Object getAccessList(@y_2 String url, e_2<? super x_2<List<AccessListResponse>>> continuation);

  @f_2
  Object getHistoryVisitors(@y_2 String url, e_2<? super x_2<HistoryVisitorsResponse>> continuation);

  /**
   * Direct callers must pass all eight values. The defaults (top 0, count true, excludeLifetime
   * true) live only in DefaultImpls.doTaskList$default.
   */
  @f_2
  Object doTaskList(@y_2 String url, @t_2("$skip") int skip, @t_2("$orderby") String orderBy, @t_2("$top") int top, @t_2("$count") boolean count, @t_2("$excludelifetime") boolean excludeLifetime, @t_2("$filter") String filter, @t_2("searchStringMode") String searchStringMode, e_2<? super x_2<TaskResponse>> continuation);

  @ia.o_2
  Object postUserPlace(@y_2 String url, @ia.a_2 UserPlaceRequest request, e_2<? super x_2<E_2>> continuation);

  @f_2
  Object getTaskRelations(@y_2 String url, e_2<? super x_2<List<TaskRelationsResponse>>> continuation);

  @ia.p_2
  Object updateTaskInventory(@y_2 String url, @ia.a_2 TaskInventoryChangeRequest request, e_2<? super x_2<TaskInventoryExpenseChangeResponse>> continuation);

  @f_2
  Object getTaskInventory(@y_2 String url, e_2<? super x_2<List<ApiTaskInventory>>> continuation);

  @ia.o_2
  Object postHistoryVisited(@y_2 String url, @ia.a_2 HistoryVisitedRequest request, e_2<? super x_2<E_2>> continuation);

  /**
   * Direct calls have no default for top; DefaultImpls.doExecutorsCall$default supplies 999.
   */
  @f_2
  Object doExecutorsCall(@y_2 String url, @t_2("str") String query, @t_2("groupId") Long groupId, @t_2("excludeGroupIds") Long excludeGroupIds, @t_2("top") int top, e_2<? super x_2<List<DropDownListResponse>>> continuation);

  @f_2
  Object getClientCompany(@y_2 String url, e_2<? super x_2<ClientCompanyResponse>> continuation);

  @ia.o_2
  Object doDevicePushTokenReg(@y_2 String url, @ia.a_2 Map<String, Object> body, @i_2("Content-Type") String contentType, e_2<? super x_2<E_2>> continuation);

  /**
   * DefaultImpls.doInitiatorsCall$default supplies null for the filters and 999 for top.
   */
  @f_2
  Object doInitiatorsCall(@y_2 String url, @t_2("str") String query, @t_2("initiatorid") Long initiatorId, @t_2("groupId") Long groupId, @t_2("excludeUserIds") List<Long> excludeUserIds, @t_2("excludeGroupIds") List<Long> excludeGroupIds, @t_2("top") int top, e_2<? super x_2<InitiatorsResponse>> continuation);

  @f_2
  Object getCombinedPriorities(@y_2 String url, e_2<? super x_2<CombinePrioritiesResponse>> continuation);

  @ia.o_2
  Object getRules(@y_2 String url, @ia.a_2 RulesRequest request, e_2<? super x_2<RulesResponse>> continuation);

  @ia.o_2
  Object postRulesForInitiator(@y_2 String url, @ia.a_2 RulesRequest request, e_2<? super x_2<RulesForInitiatorResponse>> continuation);

  /**
   * Takes the same filters as doInitiatorsCall but no top value.
   */
  @f_2
  Object getDropDownList(@y_2 String url, @t_2("str") String query, @t_2("initiatorid") Long initiatorId, @t_2("groupId") Long groupId, @t_2("excludeUserIds") List<Long> excludeUserIds, @t_2("excludeGroupIds") List<Long> excludeGroupIds, e_2<? super x_2<List<DropDownListResponse>>> continuation);

  @f_2
  Object getTaskByFilter(@y_2 String url, @t_2("$filter") String filter, @t_2("$count") boolean count, e_2<? super x_2<TaskResponse>> continuation);

  @f_2
  Object getTaskInventoryItems(@y_2 String url, @t_2("str") String query, e_2<? super x_2<List<ApiTaskInventoryItem>>> continuation);

  @ia.p_2
  Object patchTaskExpense(@y_2 String url, @ia.a_2 TaskExpenseChangeRequest request, e_2<? super x_2<TaskExpenseChangeResponse>> continuation);

  /**
   * The defaults (top 10, sorting 1, both flags true) exist only in
   * DefaultImpls.doUserHintsCall$default.
   */
  @f_2
  Object doUserHintsCall(@y_2 String url, @t_2("str") String query, @t_2("top") Integer top, @t_2("sorting") Integer sorting, @t_2("isEmployee") boolean isEmployee, @t_2("onlyNotArchived") boolean onlyNotArchived, e_2<? super x_2<List<HintsResponse>>> continuation);

  @f_2
  Object getTaskExpenses(@y_2 String url, e_2<? super x_2<List<TaskExpenseResponse>>> continuation);

  @f_2
  Object getShortUserInfo(@y_2 String url, e_2<? super x_2<ShortUserInfoResponse>> continuation);

  @ia.o_2
  Object postRulesCheck(@y_2 String url, @ia.a_2 RulesRequest request, e_2<? super x_2<E_2>> continuation);

  @f_2
  Object doClientsCall(@y_2 String url, @t_2("str") String query, @t_2("fields") String fields, @t_2("isClients") boolean isClients, @t_2("onlyNotArchived") boolean onlyNotArchived, e_2<? super x_2<List<HintsResponse>>> continuation);

  /**
   * refreshToken comes after grantType and clientId, and every argument is a String, so check
   * positions when calling.
   */
  @ia.e_2
  @ia.o_2
  Object refreshToken(@y_2 String url, @ia.c_2("grant_type") String grantType, @ia.c_2("client_id") String clientId, @ia.c_2("refresh_token") String refreshToken, e_2<? super x_2<AccessToken>> continuation);
}
