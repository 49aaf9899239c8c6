package unnamed;

import android.content.Context;

import com.lormevan.consumer.AppController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes the app's UTF-8 text files and bundled assets. A read that fails gives null, a
 * write that fails gives false; the failure is logged.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The text of the bundled asset at {@code path}, or null. */
    public static String readAsset(Context context, String path) {
        try (InputStream input = context.getAssets().open(path)) {
            return readStream(input);
        } catch (IOException e) {
            Logger.logException(e);
            return null;
        }
    }

    /** The text of the bundled asset {@code name}, or null. */
    public static String readFile(Context context, String name) {
        return readAsset(context, name);
    }

    /** The bundled JSON asset {@code path} as a {@code type}, or null when it can't be read or parsed. */
    public static <T> T readAssetJson(String path, Class<T> type) {
        String json = readAsset(AppController.getAppContext(), path);
        return json == null ? null : JsonUtils.fromJsonString(json, type);
    }

    public static String readFile(File file) {
        try (InputStream input = new FileInputStream(file)) {
            return readStream(input);
        } catch (IOException e) {
            Logger.logException(e);
            return null;
        }
    }

    public static String readText(File file) {
        return readFile(file);
    }

    /** Replaces the file's content with {@code text}; true when it was written. */
    public static boolean writeFile(File file, String text) {
        try (OutputStream output = new FileOutputStream(file)) {
            output.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            Logger.logException(e);
            return false;
        }
    }

    public static boolean writeText(File file, String text) {
        return writeFile(file, text);
    }

    private static String readStream(InputStream input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = input.read(buffer)) != -1) {
            bytes.write(buffer, 0, count);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
