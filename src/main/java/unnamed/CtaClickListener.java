package unnamed;

/** Told of a tap on a CTA row's CTA (with its position) or on its cancel. */
public interface CtaClickListener {
    void onCtaClicked(BaseCta cta, int position);

    void onCancelClicked();
}
