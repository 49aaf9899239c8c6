package unnamed;

/** Hears the two buttons of a home page confirmation dialog. */
public interface HomeDialogListener {
    void onPositiveClicked();

    void onNegativeClicked();
}
