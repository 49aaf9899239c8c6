package unnamed;

/**
 * A picked photo or video of a stay that the rating screen uploads: where its file is.
 */
public interface UploadSource {

    String getUploadFileUri();
}
