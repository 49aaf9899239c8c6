package unnamed;

/** Schedules the autocomplete presenter's searches (search.autocomplete.presenter.AutocompleteSearchPresenter). */
public interface AutocompleteScheduler {
}
