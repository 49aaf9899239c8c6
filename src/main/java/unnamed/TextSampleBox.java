/*
 * Sample entry box holding text styling. writeContent serializes version and flags, then
 * justification, font id and size, a zero style word, three foreground and three background
 * shorts, and finally a length byte followed by the encoded font name. The second constructor
 * builds a tcmi box with default styling and the given colours.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TextSampleBox extends SampleEntryBox {

    public TextSampleBox(BoxType boxType) {
        super(boxType);
    }

    public String fontName;
    public short textJustification;
    public short fontId;
    public short fontSize;
    public short[] foregroundColor = new short[3];
    public short[] backgroundColor = new short[3];


    @Override
    public final void writeContent(ByteBuffer byteBuffer) {

        // Version 0 fills the top byte, and flags keep only their low 24 bits.
        int flagsAndVersion = (0 << 24) | (flags & 0xFFFFFF);
        byteBuffer.putInt(flagsAndVersion);
        byteBuffer.putShort(textJustification);
        byteBuffer.putShort(fontId);
        byteBuffer.putShort(fontSize);
        byteBuffer.putShort((short) 0); // text style flag
        byteBuffer.putShort(foregroundColor[0]);
        byteBuffer.putShort(foregroundColor[1]);
        byteBuffer.putShort(foregroundColor[2]);
        byteBuffer.putShort(backgroundColor[0]);
        byteBuffer.putShort(backgroundColor[1]);
        byteBuffer.putShort(backgroundColor[2]);

        // Needs a non-null fontName and colour arrays of at least three entries. The buffer needs
        // 25 bytes plus the encoded name.
        byteBuffer.put((byte) fontName.length());
        byteBuffer.put(StringEncoder.encode(fontName));
    }

    public TextSampleBox(short[] fgColor, short[] bgColor) {
        this(new BoxType("tcmi"));
        this.textJustification = 0;
        this.fontId = 0;
        this.fontSize = 12;
        this.foregroundColor = fgColor;
        this.backgroundColor = bgColor;
        this.fontName = "Lucida Grande";
    }
}
