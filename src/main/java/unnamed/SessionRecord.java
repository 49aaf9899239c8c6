/*
 * Abstract named, timestamped record; builder() always returns a new DefaultSessionRecordBuilder,
 * whose abstract type only sets the name.
 */
package unnamed;

public abstract class SessionRecord {

    public abstract Long getTimestamp();

    public abstract String getName();

    public static SessionRecord.Builder builder() {
        return new DefaultSessionRecordBuilder();
    }

    public abstract static class Builder {

        public abstract SessionRecord.Builder setName(String name);

        public abstract SessionRecord build();
    }
}
