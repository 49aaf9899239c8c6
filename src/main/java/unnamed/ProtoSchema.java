/*
 * Declares the per-message operations a protobuf runtime calls: creating, merging, comparing,
 * hashing, sizing, initialization checks, freezing, parsing from a reader and writing to a writer.
 */
package unnamed;

import java.io.IOException;

public interface ProtoSchema<T> {
    boolean equals(T t, T t2);

    int getSerializedSize(T t);

    int hashCode(T t);

    boolean isInitialized(T t);

    void makeImmutable(T t);

    void mergeFrom(T t, T t2);

    T newInstance();

    void parseFrom(T t, androidx.datastore.preferences.protobuf.k0 reader, androidx.datastore.preferences.protobuf.l extensionRegistry) throws IOException;

    void writeTo(T t, androidx.datastore.preferences.protobuf.s0 writer) throws IOException;
}
