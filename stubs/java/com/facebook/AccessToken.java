// Stand-in for the Facebook SDK's access token (not served here). l() is the token string (the
// SDK's getToken), under the name the app calls.
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String l() {
        return token;
    }
}
