/*
 * Shared base for the option fields. Subclasses fix the key, and onClick lists the options' titles
 * in a dialog titled with the option store's title for that key. The dialog's index points into
 * both the titles array and the options list, which are built in the same order.
 */
package org.zenlarix.nm_sightings.specialfield;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.zenlarix.nm_sightings.SightingsContext;
import org.zenlarix.nm_sightings.communication.model.FormOption;
import org.zenlarix.nm_sightings.data.Submission;

/**
 * Opens a choice of the given options by title. The picked option's id is stored in the
 * submission under the form key and its title is shown in the value view.
 */
class OptionClickListener implements View.OnClickListener {
    final SpecialFieldHandler owner;
    final LinearLayout wrapper;
    final ArrayList<FormOption> options;
    final Submission submission;
    final TextView valueView;
    final String key;

    OptionClickListener(SpecialFieldHandler specialFieldHandler, LinearLayout wrapper, ArrayList<FormOption> options, Submission submission, TextView valueView, String key) {
        owner = specialFieldHandler;
        this.wrapper = wrapper;
        this.options = options;
        this.submission = submission;
        this.valueView = valueView;
        this.key = key;
    }

    @Override
    public void onClick(View view) {
        // Titles are copied in list order, so index which in the callback matches
        // options.get(which).
        String[] titles = new String[options.size()];
        for(int i = 0; i < titles.length; i++) {
            titles[i] = options.get(i).GetTitle();
        }
        new AlertDialog.Builder(wrapper.getContext())
            .setTitle(SightingsContext.getInstance().getOptionStore().getOptionTitle(key))
            .setItems(titles, (dialog, which) -> {
                submission.setField(key, options.get(which).getId());
                valueView.setText(titles[which]);
            })
            .show();
    }
}
