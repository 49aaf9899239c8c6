package unnamed;

import java.io.IOException;

/**
 * Parser that reads data from a {@link StreamInput} and is given a {@link StreamOutput}
 * through {@link #setOutput(StreamOutput)}.
 */
public interface StreamParser {

  /**
   * Sets the {@link StreamOutput} used by this parser.
   */
  void setOutput(StreamOutput output);

  /**
   * Parses data from the {@link StreamInput}.
   *
   * @param input The data input source.
   * @throws IOException If an error occurs while reading data.
   */
  boolean consume(StreamInput input) throws IOException;

  /**
   * Resets this {@link StreamParser}.
   */
  void reset();
}
