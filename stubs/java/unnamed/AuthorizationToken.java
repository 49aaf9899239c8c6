// Stand-in for the Login with Amazon SDK's stored token (the SDK is not served): an access or
// refresh token of an app family, with its dates. No Amazon sign-in stands behind it.
package unnamed;

import java.util.Date;

public class AuthorizationToken {

    public enum TokenType {
        ACCESS,
        REFRESH
    }

    public enum Column {
        ID("Id"),
        APP_FAMILY_ID("AppFamilyId"),
        TOKEN("Token"),
        CREATION_TIME("CreationTime"),
        EXPIRATION_TIME("ExpirationTime"),
        MISC_DATA("MiscData"),
        TYPE("type"),
        DIRECTED_ID("directedId");

        public final String columnName;

        Column(String columnName) {
            this.columnName = columnName;
        }
    }

    public static final String[] ALL_COLUMNS;

    static {
        Column[] columns = Column.values();
        ALL_COLUMNS = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            ALL_COLUMNS[i] = columns[i].columnName;
        }
    }

    private final TokenType type;
    private long id;
    private String appFamilyId;
    private String token;
    private Date creationTime;
    private Date expirationTime;
    private byte[] miscData;
    private String directedId;

    public AuthorizationToken(TokenType type) {
        this.type = type;
    }

    public TokenType getType() {
        return type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAppFamilyId(String appFamilyId) {
        this.appFamilyId = appFamilyId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }

    public void setExpirationTime(Date expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setMiscData(byte[] miscData) {
        this.miscData = miscData;
    }

    public void setDirectedId(String directedId) {
        this.directedId = directedId;
    }
}
