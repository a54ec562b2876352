/*
 * Declares two Kotlin suspend calls as Java sees them: each takes a trailing Continuation and
 * returns Object.
 */
package app.api;

import kotlin.coroutines.Continuation;

public interface ApiService2 {

    Object sendRequest(String json, String type,
                       int sqlItemId, Boolean isServer, Boolean sqlForMobile,
                       Boolean sqlIsAdmin,
                       String authorization, Continuation completion);

    Object fetchDetails(String request, Continuation completion);

}
