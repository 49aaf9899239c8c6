package unnamed;

import java.io.InputStream;

public interface ResourceLoader {

    InputStream openResource(String fileName);
}
