package unnamed;

/** Builds a {@link SessionRecord} with its name, stamped with the time it is built. */
public final class DefaultSessionRecordBuilder extends SessionRecord.Builder {
    private String name;

    @Override
    public SessionRecord.Builder setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public SessionRecord build() {
        final String recordName = name;
        final Long timestamp = System.currentTimeMillis();
        return new SessionRecord() {
            @Override
            public Long getTimestamp() {
                return timestamp;
            }

            @Override
            public String getName() {
                return recordName;
            }
        };
    }
}
