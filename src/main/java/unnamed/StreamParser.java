package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

import java.io.IOException;

/**
 * Parser that reads data from a {@link ExtractorInput} and is given a {@link ExtractorOutput}
 * through {@link #setOutput(ExtractorOutput)}.
 */
public interface StreamParser {

  /**
   * Sets the {@link ExtractorOutput} used by this parser.
   */
  void setOutput(ExtractorOutput output);

  /**
   * Parses data from the {@link ExtractorInput}.
   *
   * @param input The data input source.
   * @throws IOException If an error occurs while reading data.
   */
  boolean consume(ExtractorInput input) throws IOException;

  /**
   * Resets this {@link StreamParser}.
   */
  void reset();
}
