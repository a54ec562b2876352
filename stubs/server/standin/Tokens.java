package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the backend stand-in (tests and the start command only): issues and checks the tokens of
 * the identity server. Access and id tokens are JWTs signed with HS256 by a key made at start;
 * their payload carries the claims the app reads from them (sub, name, email, customerid,
 * usertype, roleid, permission, ...). Refresh tokens and one-time codes are random strings kept
 * here until used.
 */
final class Tokens {

    static final long ACCESS_LIFETIME_SECONDS = 3600;

    private final byte[] key = new byte[32];
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Integer> generations = new ConcurrentHashMap<>();

    Tokens() {
        random.nextBytes(key);
    }

    /** A signed JWT for the user's claims, valid for {@code lifetimeSeconds}. */
    String accessToken(String login, JsonObject claims, long lifetimeSeconds) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject payload = claims.deepCopy();
        payload.addProperty("login", login);
        payload.addProperty("iat", now);
        payload.addProperty("exp", now + lifetimeSeconds);
        payload.addProperty("jti", randomString(8));
        payload.addProperty("gen", generations.getOrDefault(login, 0));
        String header = encode("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = encode(payload.toString().getBytes(StandardCharsets.UTF_8));
        return header + "." + body + "." + sign(header + "." + body);
    }

    /** The login a valid, unexpired access token was issued to, or null. */
    String check(String token) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !sign(parts[0] + "." + parts[1]).equals(parts[2])) return null;
        JsonObject payload;
        try {
            payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        long now = System.currentTimeMillis() / 1000;
        if (!payload.has("exp") || payload.get("exp").getAsLong() <= now) return null;
        String login = payload.get("login").getAsString();
        if (!payload.has("gen") || payload.get("gen").getAsInt() != generations.getOrDefault(login, 0)) return null;
        return login;
    }

    String refreshToken(String login) {
        String token = randomString(32);
        refreshTokens.put(token, login);
        return token;
    }

    /** Uses up a refresh token: returns its login, or null when unknown or already used. */
    String useRefreshToken(String token) {
        return token == null ? null : refreshTokens.remove(token);
    }

    /** A one-time code (authorization code or sign-in QR code) for the login. */
    String code(String login) {
        String code = randomString(16);
        codes.put(code, login);
        return code;
    }

    String useCode(String code) {
        return code == null ? null : codes.remove(code);
    }

    /** Access tokens of the login issued before now expire; its refresh tokens stay usable. */
    void expireAccessTokens(String login) {
        generations.merge(login, 1, Integer::sum);
    }

    /** Ends every session of the login: tokens issued before now stop working. */
    void revoke(String login) {
        expireAccessTokens(login);
        refreshTokens.values().removeIf(login::equals);
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return encode(mac.doFinal(data.getBytes(StandardCharsets.US_ASCII)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomString(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        return encode(value);
    }

    private static String encode(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
