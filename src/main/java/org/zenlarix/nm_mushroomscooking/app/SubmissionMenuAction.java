/*
 * Lets the support menu helper open a new submission by starting CreateSubmissionActivity from the
 * activity it passes in.
 */
package org.zenlarix.nm_mushroomscooking.app;

import android.app.Activity;

import org.zenlarix.image_advisor.activities.CreateSubmissionActivity;
import org.zenlarix.nm_support.menu.helper.SubmissionStarter;

final class SubmissionMenuAction
    implements SubmissionStarter
{

    SubmissionMenuAction()
    {
    }

    @Override
    public void openSubmission(Activity activity)
    {
		CreateSubmissionActivity.start(activity);
    }
}
