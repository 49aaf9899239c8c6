package unnamed;

/** Analytics data of a consent-service event: whether the service is on. */
public final class ServiceStateEvent {
    private final Boolean enabled;

    public ServiceStateEvent(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
