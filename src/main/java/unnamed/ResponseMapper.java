/*
 * Dagger factory mapping an ApiResponse to its payload, which throws when the payload is null.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResponseMapper implements Factory<PayloadModel> {
    public static PayloadModel map(ApiResponse response) {
        return Preconditions.checkNotNullFromProvides(response.getPayload());
    }
}
