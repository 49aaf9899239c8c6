package unnamed;

public final class OffsetExtractorInput extends k34 {
    public final long offset;

    public OffsetExtractorInput(sm3 input, long offset) {
        super(input);
        // The wrapped input must already be at or past offset, so getPosition starts at zero or
        // above.
        jx.a(input.getPosition() >= offset);
        this.offset = offset;
    }

    // Length reported by the wrapped input, shifted by the offset.
    @Override
    public long a() {
        return super.a() - this.offset;
    }

    // Peek position of the wrapped input, shifted by the offset.
    @Override
    public long i() {
        return super.i() - this.offset;
    }

    @Override
    public long getPosition() {
        return super.getPosition() - this.offset;
    }
}
