package unnamed;

import com.lormevan.consumer.search.autocomplete.vm.AutocompleteViewModel;

/** Builds the action URL of an autocomplete entry. */
public interface ActionUrlAdapter {
    String resolve(AutocompleteViewModel data);
}
