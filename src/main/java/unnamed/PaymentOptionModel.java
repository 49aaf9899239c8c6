package unnamed;

/**
 * A payment option as a row shows it: its name and the image of its mode.
 */
public interface PaymentOptionModel {

    String getDisplayName();

    String getModeImageUrl();
}
