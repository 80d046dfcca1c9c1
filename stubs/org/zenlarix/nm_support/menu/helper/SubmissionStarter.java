// Stand-in for the support menu's submission entry.
package org.zenlarix.nm_support.menu.helper;

import android.app.Activity;

public interface SubmissionStarter {
    void openSubmission(Activity activity);
}
