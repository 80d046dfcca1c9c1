// Stand-in for the image advisor's submission screen: shows a new submission's editable special
// fields through the registered special field contract.
package org.zenlarix.image_advisor.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import org.zenlarix.nm_sightings.SightingsContext;
import org.zenlarix.nm_sightings.data.Submission;
import org.zenlarix.nm_support.app.AppModule;

public class CreateSubmissionActivity extends Activity {
    private final Submission submission = new Submission();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CreateSubmissionActivity.class));
    }

    public Submission getSubmission() {
        return submission;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wrapperEnd1 = new LinearLayout(this);
        wrapperEnd1.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wrapperEnd2 = new LinearLayout(this);
        wrapperEnd2.setOrientation(LinearLayout.VERTICAL);
        root.addView(wrapperEnd1);
        root.addView(wrapperEnd2);
        SightingsContext.getInstance().getSpecialFieldContract()
            .createEditableFields(wrapperEnd1, wrapperEnd2, wrapperEnd2, submission, true, AppModule.SIGHTINGS);
        setContentView(root);
    }
}
