/*
 * Contract for a media sample stream that reports readiness, rethrows load errors, reads format or
 * buffer data into holders, and skips ahead.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;

import java.io.IOException;

public interface MediaStreamSource {
	boolean isReady();
	void maybeThrowError() throws IOException;
	int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i);
	int skipData(long position);
}
