package unnamed;

/** The one line that CategoryOneLinerView shows under a hotel card's category. */
public interface CategoryOneLinerModel {
    CharSequence getTitle();
}
