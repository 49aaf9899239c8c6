/*
 * Wraps a string as a key of kind 1 whose equality and hash ignore letter case.
 */
package unnamed;

public final class CaseInsensitiveKey implements Key {
    public final String value;

    public CaseInsensitiveKey(String str) {
        this.value = str;
    }

    @Override
    public final int getKind() {
        return 1;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Folds case per character the same way equalsIgnoreCase compares.
        int hash = 0;
        for (int i = 0; i < this.value.length(); i++) {
            // Example: "Ab" and "aB" both fold to 97 and 98, giving 31 * 97 + 98 = 3105 for each.
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(this.value.charAt(i)));
        }
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another CaseInsensitiveKey can match; other Key kinds never equal it.
        return (obj instanceof CaseInsensitiveKey) && ((CaseInsensitiveKey) obj).value.equalsIgnoreCase(this.value);
    }
}
