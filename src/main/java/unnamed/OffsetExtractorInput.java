package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ForwardingExtractorInput;

public final class OffsetExtractorInput extends ForwardingExtractorInput {
    public final long offset;

    public OffsetExtractorInput(ExtractorInput input, long offset) {
        super(input);
        // The wrapped input must already be at or past offset, so getPosition starts at zero or
        // above.
        Assertions.checkArgument(input.getPosition() >= offset);
        this.offset = offset;
    }

    // Length reported by the wrapped input, shifted by the offset.
    @Override
    public long getLength() {
        return super.getLength() - this.offset;
    }

    // Peek position of the wrapped input, shifted by the offset.
    @Override
    public long getPeekPosition() {
        return super.getPeekPosition() - this.offset;
    }

    @Override
    public long getPosition() {
        return super.getPosition() - this.offset;
    }
}
