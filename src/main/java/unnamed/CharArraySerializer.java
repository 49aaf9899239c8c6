/*
 * Serializes char arrays one element at a time through a shared base class. Decoding appends each
 * decoded char to a CharArrayAccumulator. Encoding writes each char at its own index against the
 * same descriptor.
 */
package unnamed;

public final class CharArraySerializer extends PrimitiveArraySerializerBase<Character, char[], CharArrayAccumulator> {
    public static final CharArraySerializer INSTANCE = new CharArraySerializer();

    public CharArraySerializer() {
        super(BuiltinSerializers.serializer(SharedInstance.INSTANCE));
    }

    @Override
    public void readElement(Decoder2 decoder, int index, CharArrayAccumulator builder, boolean checkIndex) {
        builder.append(decoder.decodeCharElement(getDescriptor(), index));
    }

    @Override
    public int collectionSize(char[] cArr) {
        return cArr.length;
    }

    @Override
    public CharArrayAccumulator toBuilder(char[] cArr) {
        return new CharArrayAccumulator(cArr);
    }

    @Override
    public char[] empty() {
        return new char[0];
    }

    @Override
    public void writeContent(Encoder2 encoder, char[] content, int size) {
        // Only the first size slots are written, so a content array longer than size encodes just
        // that prefix.
        for (int i = 0; i < size; i++) {
            encoder.encodeCharElement(getDescriptor(), i, content[i]);
        }
    }
}
