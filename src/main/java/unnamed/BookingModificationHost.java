package unnamed;

/** The booking modification screen as its fragments reach it: the presenter they share. */
public interface BookingModificationHost extends PresenterProvider {
    @Override
    BookingModificationPresenter getPresenter();
}
