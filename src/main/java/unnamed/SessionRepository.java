/*
 * Session contract in Kotlin's coroutine calling form: each method takes a Continuation last and
 * returns Object, which holds either the result or the suspension marker. It covers storing,
 * refreshing and clearing the session, login and logout, profile and settings, data sync, account
 * deletion, and submitting a booking rating.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SessionRepository extends BaseRepository {
    
    Object getSession(Continuation<? super Unit> $completion);
    
    Object saveSession(long userId, String sessionToken, String refreshToken, Continuation<? super Unit> $completion);
    
    Object clearSession(Continuation<? super Unit> $completion);
    
    Object refreshToken(Continuation<? super Unit> $completion);
    
    Object fetchProfile(Continuation<? super Unit> $completion);
    
    Object login(String email, String password, boolean rememberMe, Continuation<? super Unit> $completion);
    
    Object loadSettings(Continuation<? super Unit> $completion);
    
    Object updateSettings(String language, boolean notifications, boolean emailUpdates, String currency, String timezone, boolean darkMode, Continuation<? super Unit> $completion);
    
    Object syncData(Continuation<? super Unit> $completion);
    
    Object deleteAccount(Continuation<? super Unit> $completion);
    
    Object submitRating(String bookingId, String hotelId, int rating, int maxRating, Continuation<? super Unit> $completion);

    Object logout(Continuation<? super Unit> $completion);
}
