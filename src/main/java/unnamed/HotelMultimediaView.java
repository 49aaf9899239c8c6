package unnamed;

import java.util.ArrayList;

/**
 * The single-media screen (HotelMultimediaActivity) as its presenter drives it: a loader, the
 * three kinds of media, and closing when the media can't be shown.
 */
public interface HotelMultimediaView {
    void close();

    void setLoading(boolean loading);

    void showImageGallery(ArrayList<String> imagesStringList, Integer selectedPosition, int hotelId);

    void showWebMedia(String mediaUrl);

    void showVideo(String mediaUrl, String thumbnailUrl, Long seekTo);
}
