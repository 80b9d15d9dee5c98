// Stand-in for a VIID (GA/T 1400) server and its ID-seed service, which cannot be had here.
package com.dranonix.nw.stub.viid;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * HTTP Digest check (RFC 2617 / 7616, MD5, qop=auth) for the register calls.
 * Any nonce this server issued stays valid, so an Authorization header computed once can be sent again.
 */
final class DigestAuth {
    /**
     * Past 10000 held nonces the whole set is cleared, so a header built on any earlier nonce
     * fails verify after that point.
     */
    static final String REALM = "VIID";

    private final String user;
    private final String password;
    private final Set<String> nonces = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    DigestAuth(String user, String password) {
        this.user = user;
        this.password = password;
    }

    /** A fresh WWW-Authenticate value. */
    String challenge() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        String nonce = hex(b);
        if (nonces.size() > 10000) {
            nonces.clear();
        }
        nonces.add(nonce);
        return "Digest realm=\"" + REALM + "\", nonce=\"" + nonce + "\", qop=\"auth\", algorithm=MD5";
    }

    /** True when the Authorization header is a valid digest of our credentials for this method and path. */
    boolean verify(String authorization, String method, String requestPath) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Digest ", 0, 7)) {
            return false;
        }
        Map<String, String> p = parse(authorization.substring(7));
        String uri = p.get("uri");
        String nonce = p.get("nonce");
        String response = p.get("response");
        String algorithm = p.get("algorithm");
        String qop = p.get("qop");
        if (uri == null || nonce == null || response == null
                || !user.equals(p.get("username")) || !REALM.equals(p.get("realm"))
                || !nonces.contains(nonce)
                || (algorithm != null && !"MD5".equalsIgnoreCase(algorithm))) {
            return false;
        }
        int q = uri.indexOf('?');
        if (!(q < 0 ? uri : uri.substring(0, q)).equals(requestPath)) {
            return false;
        }
        String ha1 = md5(user + ":" + REALM + ":" + password);
        String ha2 = md5(method + ":" + uri);
        String expected;
        if (qop == null) {
            expected = md5(ha1 + ":" + nonce + ":" + ha2);
        } else if ("auth".equals(qop)) {
            // The nc and cnonce values are hashed exactly as the client sent them. Nothing records
            // which nc values have been seen for a nonce, so the same Authorization header passes
            // again and again.
            expected = md5(ha1 + ":" + nonce + ":" + p.get("nc") + ":" + p.get("cnonce") + ":" + qop + ":" + ha2);
        } else {
            return false;
        }
        return expected.equalsIgnoreCase(response);
    }

    /** Parses name=value and name="quoted, value" pairs separated by commas. */
    static Map<String, String> parse(String s) {
        Map<String, String> out = new HashMap<>();
        int i = 0;
        int n = s.length();
        while (i < n) {
            while (i < n && (s.charAt(i) == ' ' || s.charAt(i) == ',')) {
                i++;
            }
            int eq = s.indexOf('=', i);
            if (eq < 0) {
                break;
            }
            String name = s.substring(i, eq).trim().toLowerCase();
            i = eq + 1;
            StringBuilder v = new StringBuilder();
            if (i < n && s.charAt(i) == '"') {
                i++;
                while (i < n && s.charAt(i) != '"') {
                    if (s.charAt(i) == '\\' && i + 1 < n) {
                        i++;
                    }
                    v.append(s.charAt(i++));
                }
                i++;
            } else {
                while (i < n && s.charAt(i) != ',') {
                    v.append(s.charAt(i++));
                }
            }
            out.put(name, v.toString().trim());
        }
        return out;
    }

    static String md5(String s) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte x : b) {
            sb.append(Character.forDigit((x >> 4) & 15, 16)).append(Character.forDigit(x & 15, 16));
        }
        return sb.toString();
    }
}
