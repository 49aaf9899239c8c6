package unnamed;

public final class ResponseMapper implements xn3<PayloadModel> {
    public static PayloadModel map(ApiResponse response) {
        // Throws if response is null, since getPayload is called on it directly.
        return tda.e(response.getPayload());
    }
}
