/*
 * Option picker for the scenery field: OptionClickListener does all the work, and this class only
 * supplies the key used for storing the pick and for the dialog title.
 */
package org.zenlarix.nm_sightings.specialfield;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.zenlarix.nm_sightings.communication.model.FormOption;
import org.zenlarix.nm_sightings.data.Submission;

/**
 * Picks the scenery option, stored under "mushrooms_scenery".
 */
class SceneryClickListener extends OptionClickListener {

    SceneryClickListener(SpecialFieldHandler specialFieldHandler, LinearLayout wrapper, ArrayList<FormOption> options, Submission submission, TextView valueView) {
        super(specialFieldHandler, wrapper, options, submission, valueView, "mushrooms_scenery");
    }
}
