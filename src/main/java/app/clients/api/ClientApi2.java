/*
 * Declares Retrofit HTTP calls for client lists, group users, activity, attachments, dictionaries
 * and additional fields, written as Kotlin suspend functions, so each method ends with a
 * Continuation and returns Object. Every call takes its full address through @Url, so the caller
 * supplies the endpoint and no path is fixed here. List queries page and sort with OData-style
 * parameters ($skip, $top, $orderby, $filter, $count). The nested defaults class fills in omitted
 * arguments from a bitmask and then calls the matching interface method.
 */
package app.clients.api;

import app.model.ItemType;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.ArrayList;
import java.util.List;

import ru.valridex.intradesk.clients.data.remote.model.ClientAdditionFieldApi;
import ru.valridex.intradesk.clients.data.remote.model.DictionaryApi;
import ru.valridex.intradesk.clients.data.remote.request.ClientActivityFileInfoRequest;
import ru.valridex.intradesk.clients.data.remote.response.ClientActivityResponse;
import ru.valridex.intradesk.clients.data.remote.response.ClientGroupUsersResponse;
import ru.valridex.intradesk.clients.data.remote.response.ClientUsersResponse;
import ru.valridex.intradesk.clients.data.remote.response.ClientsListResponse;
import ru.valridex.intradesk.common.data.model.Attachment;

public interface ClientApi2 {
    /**
     * Pages the users of one group with $skip and $top; $expand names the related collections
     * returned with each user.
     */
    @GET
    public abstract Object doClientGroupUsers(
            @Url String url,
            @Query("userGroupId") long userGroupId,
            @Query("$skip") int skip,
            @Query("$top") int top,
            @Query("$orderby") String orderBy,
            @Query("$count") boolean count,
            @Query("$expand") String expand,
            Continuation<? super Response<ClientGroupUsersResponse>> continuation);

    /**
     * Returns the raw ResponseBody with no converter applied, so the caller reads and interprets
     * the reply itself.
     */
    @POST
    public abstract Object doActivityFile(
            @Url String url,
            @Body ClientActivityFileInfoRequest clientActivityFileInfoRequest,
            Continuation<? super Response<ResponseBody>> continuation);

    @GET
    public abstract Object doDictionary(
            @Url String url,
            Continuation<? super Response<List<DictionaryApi>>> continuation);

    /**
     * Batch form of doActivityFile: the whole list is sent as a single request body.
     */
    @POST
    public abstract Object doActivityFiles(
            @Url String url,
            @Body List<ClientActivityFileInfoRequest> list,
            Continuation<? super Response<ResponseBody>> continuation);

    @Multipart
    @POST
    public abstract Object doAttachmentUpload(
            @Url String url,
            @Part MultipartBody.Part file,
            Continuation<? super Response<ArrayList<Attachment>>> continuation);

    /**
     * The types query selects which activity kinds are returned; the defaults bridge uses the
     * ItemType.COMMENT code.
     */
    @GET
    public abstract Object doClientActivity(
            @Url String url,
            @Query("types") int types,
            Continuation<? super Response<ClientActivityResponse>> continuation);

    /**
     * Parameter order is skip, top, orderBy, which differs from doClientUsersListCall; positional
     * callers must follow each signature.
     */
    @GET
    public abstract Object doClientsListCall(
            @Url String url,
            @Query("$skip") int skip,
            @Query("$top") int top,
            @Query("$orderby") String orderBy,
            @Query("$filter") String filter,
            @Query("$count") boolean count,
            @Query("isIncludeArchive") boolean includeArchive,
            Continuation<? super Response<ClientsListResponse>> continuation);

    /**
     * Here orderBy comes before top, unlike doClientsListCall, so the mask bits in the bridge
     * differ too.
     */
    @GET
    public abstract Object doClientUsersListCall(
            @Url String url,
            @Query("$skip") int skip,
            @Query("$orderby") String orderBy,
            @Query("$top") int top,
            @Query("$filter") String filter,
            @Query("$count") boolean count,
            @Query("isIncludeArchive") boolean includeArchive,
            Continuation<? super Response<ClientUsersResponse>> continuation);

    @GET
    public abstract Object doAdditionFields(
            @Url String url,
            Continuation<? super Response<List<ClientAdditionFieldApi>>> continuation);

    // Default-argument bridges: each set bit in the mask selects the default value of that parameter.
    abstract class ClientApiDefaults {
        /**
         * Mask bits follow parameter order: 1 is url and 2 is types. For example, mask 2 sends the
         * COMMENT code whatever types was passed.
         */
        public static Object doClientActivity$default(ClientApi2 clientApi2, String url, int types, Continuation continuation, int defaultsMask, Object superCall) {
            // Any non-null superCall throws before a request is made.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doClientActivity");
            }
            if ((defaultsMask & 2) != 0) {
                types = ItemType.COMMENT.getCode();
            }
            return clientApi2.doClientActivity(url, types, continuation);
        }

        /**
         * Bits are url 1, userGroupId 2, skip 4, top 8, orderBy 16, count 32, expand 64; url and
         * userGroupId are never defaulted. For example, mask 12 sends skip 0 and top 20 and keeps
         * the other values as passed.
         */
        public static Object doClientGroupUsers$default(ClientApi2 clientApi2, String url, long userGroupId, int skip, int top, String orderBy, boolean count, String expand, Continuation continuation, int defaultsMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doClientGroupUsers");
            }
            return clientApi2.doClientGroupUsers(url, userGroupId, (defaultsMask & 4) != 0 ? 0 : skip, (defaultsMask & 8) != 0 ? 20 : top, (defaultsMask & 16) != 0 ? "name" : orderBy, (defaultsMask & 32) != 0 ? true : count, (defaultsMask & 64) != 0 ? "UserGroups,UserTags" : expand, continuation);
        }

        public static Object doClientUsersListCall$default(ClientApi2 clientApi2, String url, int skip, String orderBy, int top, String filter, boolean count, boolean includeArchive, Continuation continuation, int defaultsMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doClientUsersListCall");
            }
            return clientApi2.doClientUsersListCall(url, (defaultsMask & 2) != 0 ? 0 : skip, (defaultsMask & 4) != 0 ? null : orderBy, (defaultsMask & 8) != 0 ? 30 : top, filter, (defaultsMask & 32) != 0 ? false : count, (defaultsMask & 64) != 0 ? false : includeArchive, continuation);
        }

        /**
         * Same defaults as the users list (skip 0, top 30, orderBy null), but top is bit 4 and
         * orderBy is bit 8 here. For example, mask 6 sends skip 0 and top 30.
         */
        public static Object doClientsListCall$default(ClientApi2 clientApi2, String url, int skip, int top, String orderBy, String filter, boolean count, boolean includeArchive, Continuation continuation, int defaultsMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doClientsListCall");
            }
            return clientApi2.doClientsListCall(url, (defaultsMask & 2) != 0 ? 0 : skip, (defaultsMask & 4) != 0 ? 30 : top, (defaultsMask & 8) != 0 ? null : orderBy, filter, (defaultsMask & 32) != 0 ? false : count, (defaultsMask & 64) != 0 ? false : includeArchive, continuation);
        }
    }
}
