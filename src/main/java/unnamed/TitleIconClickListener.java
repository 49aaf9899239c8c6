package unnamed;

/** Called when the title of an OyoToolbar is tapped. */
public interface TitleIconClickListener {
    void onTitleIconClick();
}
