package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Named files of the app's cached data (home page, developer options, search widgets), kept in
 * the app's cache folder: the launcher and the home screen read the same files through it.
 */
public class FileStorage {
    private final File dir;

    public FileStorage(Context context) {
        this.dir = context.getCacheDir();
    }

    /** The file's text, or null when there is no such file or it can't be read. */
    public String readFile(String name) {
        File file = new File(dir, name);
        return file.exists() ? FileUtils.readFile(file) : null;
    }

    public String read(String name) {
        return readFile(name);
    }

    /** Replaces the file's content. */
    public void writeFile(String name, byte[] data) throws IOException {
        try (OutputStream output = new FileOutputStream(new File(dir, name))) {
            output.write(data);
        }
    }

    public void write(String name, String text) throws IOException {
        writeFile(name, text.getBytes(StandardCharsets.UTF_8));
    }

    /** Removes the file; a missing file is no error. */
    public boolean delete(String name) {
        return new File(dir, name).delete();
    }
}
