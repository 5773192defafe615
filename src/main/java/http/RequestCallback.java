/*
 * Two failure paths, each with a message fit for display: an ordinary failure and an expired
 * login.
 */
package http;

/**
 * Failure callbacks of the SDK's requests: the message to show, or an expired login.
 */
public interface RequestCallback {
    void onFailure(String message);

    void onLoginExpired(String message);
}
