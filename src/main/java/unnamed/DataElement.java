package unnamed;

/** A single value read as a string, number or boolean (Gson's JsonElement, without the tree). */
public abstract class DataElement {

    public abstract String getAsString();

    public abstract double getAsDouble();

    public abstract int getAsInt();

    public abstract boolean getAsBoolean();
}
