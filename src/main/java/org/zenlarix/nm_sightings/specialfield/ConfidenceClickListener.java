/*
 * Option picker for the confidence field: it adds nothing to OptionClickListener but its fixed
 * key, which is both where the picked id is stored and the key whose title heads the dialog.
 */
package org.zenlarix.nm_sightings.specialfield;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.zenlarix.nm_sightings.communication.model.FormOption;
import org.zenlarix.nm_sightings.data.Submission;

/**
 * Picks the confidence option, stored under "confidence".
 */
class ConfidenceClickListener extends OptionClickListener {

    ConfidenceClickListener(SpecialFieldHandler specialFieldHandler, LinearLayout wrapper, ArrayList<FormOption> options, Submission submission, TextView valueView) {
        super(specialFieldHandler, wrapper, options, submission, valueView, "confidence");
    }
}
