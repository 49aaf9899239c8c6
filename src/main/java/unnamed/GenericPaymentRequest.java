package unnamed;

/** The request for a generic payment option's sheet: the option's payment mode. */
public class GenericPaymentRequest {
    public String mode;
}
