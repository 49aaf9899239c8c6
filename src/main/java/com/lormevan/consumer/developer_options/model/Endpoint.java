/*
 * Endpoint describes one network endpoint read by Gson: a key, a base URL (JSON name "base_url"),
 * a path and optional team metadata. Equality looks only at key, base URL and path, and
 * getResolvedEndpoint joins base and path into one address. clone is the only shown way to build
 * an instance, and it copies the metadata through EndpointMetadata.clone.
 */
package com.lormevan.consumer.developer_options.model;

import com.google.gson.annotations.SerializedName;

public class Endpoint implements Cloneable {

    private Endpoint(final String key, final String baseUrl, final String path,
                    final EndpointMetadata metadata) {
        this.key = key;
        this.baseUrl = baseUrl;
        this.path = path;
        this.metadata = metadata;
    }

    @SerializedName("base_url")
    private String baseUrl;
    private String path;
    private String key;
    private EndpointMetadata metadata;

    /**
     * Key, base URL and path are each compared only when this object's own value is non-null, and
     * metadata never takes part. So an endpoint whose path is null equals one with path "/v2" when
     * their key and base URL match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Endpoint)) {
            return false;
        }
        if (this == o) return true;
        Endpoint endpoint = (Endpoint) o;
        if (getKey() != null && !getKey().equals(endpoint.getKey())) {
            return false;
        }
        if (getBaseUrl() != null && !getBaseUrl().equals(endpoint.getBaseUrl())) {
            return false;
        }
        if (getPath() != null && !getPath().equals(endpoint.getPath())) {
            return false;
        }
        return true;
    }

    /**
     * Null parts count as empty and no separator is added. Base "api/" with path "users" gives
     * "api/users", and both null give "".
     */
    public String getResolvedEndpoint() {
        final String base = getBaseUrl() == null ? "" : getBaseUrl();
        final String pth = getPath() == null ? "" : getPath();
        return base + pth;
    }

    @Override
    public int hashCode() {
        // A null field in equals matches any value, so no field can feed the hash without
        // breaking agreement with equals. All endpoints share one hash value.
        return 0;
    }

    @Override
    public Endpoint clone() {
        // The strings are passed over as they are, and the metadata becomes a new EndpointMetadata
        // from clone, or stays null when this endpoint has none.
        return new Endpoint(this.key, this.baseUrl, this.path, metadata == null ? null : metadata.clone());
    }

    // Getters
    public String getBaseUrl() {
        return baseUrl;
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns null when no metadata was read for this endpoint.
     */
    public String getTeam() {
        if (metadata == null) return null;
        return metadata.team;
    }

    // Setters
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
