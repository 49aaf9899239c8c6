/*
 * Holds protobuf extension schemas: a lite schema that always exists and a full one loaded by
 * reflection, which is null when that class cannot be found or built.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ExtensionSchema;
import androidx.datastore.preferences.protobuf.ExtensionSchemaLite;

public final class ProtobufSchemaHolder {

    public static final ExtensionSchema<?> liteExtensionSchema = new ExtensionSchemaLite();
    /**
     * Initialised after liteExtensionSchema, in declaration order. A ClassNotFoundException or a
     * failed constructor yields null instead of failing the class load.
     */
    public static final ExtensionSchema<?> extensionSchema = loadFullExtensionSchema();

    /**
     * Throws IllegalStateException when the full schema did not load.
     */
    public static ExtensionSchema<?> getExtensionSchema() {
        if (extensionSchema == null) {
            throw new IllegalStateException(
                    "Protobuf runtime is not correctly loaded.");
        }
        return extensionSchema;
    }

    public static ExtensionSchema<?> loadFullExtensionSchema() {
        try {
            Class<?> clazz = Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull");
            return (ExtensionSchema<?>) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public static ExtensionSchema<?> getLiteExtensionSchema() {
        return liteExtensionSchema;
    }

}
