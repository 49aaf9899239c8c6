/*
 * Fetches the device's public IP address with one blocking HTTPS GET instrumented through Firebase
 * Performance. fetchPublicIp opens and configures the connection, hands a 200 response to
 * parseJsonResponse, and reads the ip field from the parsed JSON. Failures are reported through
 * the returned string rather than thrown, and the connection is disconnected in every path that
 * opened it.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class PublicIpFetcher {
    private static final String PUBLIC_IP_ENDPOINT = "https://approvals-api.getsimpl.com/my-ip";
    private static final int CONNECT_TIMEOUT_MILLIS = 250;
    private static final int READ_TIMEOUT_MILLIS = 150;
    private static final String HTTP_METHOD = "GET";
    private static final String KEY_IP = "ip";
    private static final String ERROR_REQUEST_FAILED = "timeout";
    private static final String ERROR_ON_PARSING_IP = "error";
    private static final int HTTP_STATUS_OK = 200;

    public static String fetchPublicIp() {
        String publicIp = "";
        HttpsURLConnection connection = null;
        try {
            URL url = new URL(PUBLIC_IP_ENDPOINT);
            connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(
                    url.openConnection());
            connection.setRequestMethod(HTTP_METHOD);
            // Both timeouts are short, 150 ms for reads and 250 ms for connecting, so a slow
            // network ends quickly in the timeout branch.
            connection.setReadTimeout(READ_TIMEOUT_MILLIS); //milliseconds
            connection.setConnectTimeout(CONNECT_TIMEOUT_MILLIS);
            if (connection.getResponseCode() == HTTP_STATUS_OK) {
                JSONObject jsonObject = parseJsonResponse(connection);
                publicIp = jsonObject.getString(KEY_IP);
            } else {
                // Any status other than 200 returns "error" without reading the body.
                publicIp = ERROR_ON_PARSING_IP;
            }
        } catch (SocketTimeoutException e) {
            publicIp = ERROR_REQUEST_FAILED;
        } catch (Exception e) {
            // Any other failure, such as a missing ip key or malformed JSON, returns the
            // exception's message, which may be null.
            publicIp = e.getMessage();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return publicIp;
    }

    public static JSONObject parseJsonResponse(
            HttpsURLConnection connection) throws IOException, JSONException {
        JSONObject responseObject = null;
        // Reads the whole body line by line and joins the lines without separators before parsing
        // them as one JSON object.
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(connection.getInputStream()));
        StringBuilder stringBuilder = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            stringBuilder.append(line);
        }
        reader.close();
        responseObject = new JSONObject(stringBuilder.toString());
        return responseObject;
    }
}
