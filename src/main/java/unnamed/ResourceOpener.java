/*
 * Opens a resource through this class's getResourceAsStream, so relative names resolve against its
 * package. A missing resource logs a warning and returns null, and the caller owns closing any
 * stream it gets.
 */
package unnamed;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceOpener implements ResourceLoader {
	public static final Logger LOG = Logger.getLogger(ResourceOpener.class.getName());

	@Override
	public InputStream openResource(String fileName) {
		InputStream in = ResourceOpener.class.getResourceAsStream(fileName);

		if (in == null) {
			LOG.log(Level.WARNING, String.format("File %s not found", fileName));
		}
		return in;
	}
}
