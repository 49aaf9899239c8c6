package unnamed;

/** Stand-in for a part of the Usercentrics consent SDK's predefined UI (the SDK is not served): its logger (writes nothing). */
public final class Logger3 {
}
