package unnamed;

import com.lormevan.consumer.search.autocomplete.vm.AutocompleteViewModel;

/** Picks the resolver that builds the action URL of an autocomplete entry. */
public interface AdapterFactory {
    ActionUrlAdapter create(AutocompleteViewModel data);
}
