/*
 * Builds the country list on each click from the platform's ISO country codes, named in the
 * language from the support settings, and shows it in a dialog. A pick writes the code, not the
 * name, into the submission.
 */
package org.zenlarix.nm_sightings.specialfield;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;
import java.util.TreeMap;

import org.zenlarix.R;
import org.zenlarix.nm_sightings.data.Submission;
import org.zenlarix.nm_support.SupportContext;

/**
 * Opens a choice of the countries by their name in the user's language. The picked country code
 * is stored in the submission under "country" and its name is shown in the value view.
 */
class CountryClickListener implements View.OnClickListener {
    final SpecialFieldHandler owner;
    final LinearLayout wrapper;
    final Submission submission;
    final TextView valueView;

    CountryClickListener(SpecialFieldHandler specialFieldHandler, LinearLayout wrapper, Submission submission, TextView valueView) {
        owner = specialFieldHandler;
        this.wrapper = wrapper;
        this.submission = submission;
        this.valueView = valueView;
    }

    @Override
    public void onClick(View view) {
        Locale userLocale = SupportContext.getInstance().getSettings().getLanguageSettings().getLocale();
        // A TreeMap keyed by display name keeps the dialog list in the natural order of the name
        // strings. If two codes ever gave the same name, the later code would replace the earlier
        // one.
        TreeMap<String, String> countries = new TreeMap<String, String>();
        for(String code : Locale.getISOCountries()) {
            countries.put(new Locale("", code).getDisplayCountry(userLocale), code);
        }
        // The names array and the map come from the same keys, so names[which] always finds its
        // code in countries.
        String[] names = countries.keySet().toArray(new String[0]);
        new AlertDialog.Builder(wrapper.getContext())
            .setTitle(wrapper.getResources().getString(R.string.nmsightings_create_country))
            .setItems(names, (dialog, which) -> {
                submission.setField("country", countries.get(names[which]));
                valueView.setText(names[which]);
            })
            .show();
    }
}
