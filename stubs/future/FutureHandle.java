package future;

/** Stand-in for Guava's ListenableFuture as the ad SDK uses it: a handle to a result to come. Plain. */
public interface FutureHandle {
}
