package com.lormevan.consumer.on_boarding.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lormevan.consumer.core.api.model.Country;

import kotlin.Unit;
import unnamed.CountrySelectionDialog;

/**
 * The country picker as a dialog fragment: the country list of CountrySelectionDialog with the
 * given country checked; a tap hands the country to the listener (which dismisses it).
 */
public final class CountrySelectionDialog2 extends DialogFragment {

    public interface Listener {
        void onCountrySelected(Country country);
    }

    private Country selectedCountry;
    private Listener listener;

    public void setData(Country selectedCountry, Listener listener) {
        this.selectedCountry = selectedCountry;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CountrySelectionDialog dialog = new CountrySelectionDialog(requireContext());
        dialog.setup(selectedCountry, country -> {
            if (listener != null) {
                listener.onCountrySelected(country);
            }
            return Unit.INSTANCE;
        });
        return dialog;
    }
}
