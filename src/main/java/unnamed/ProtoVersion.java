/*
 * Names the two protobuf syntax versions; PROTO2 has ordinal 0 and PROTO3 ordinal 1.
 */
package unnamed;

public enum ProtoVersion {
    PROTO2, PROTO3
}
