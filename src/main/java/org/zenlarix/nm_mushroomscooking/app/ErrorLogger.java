/*
 * Routes errors raised through the support library's error handler to BaseApp's app-wide exception
 * reporting, passing the message along unchanged.
 */
package org.zenlarix.nm_mushroomscooking.app;

import org.zenlarix.base.app.BaseApp;
import org.zenlarix.nm_support.callbacks.ErrorHandler;

final class ErrorLogger
    implements ErrorHandler
{

    @Override
    public void logError(Exception e, String s)
    {
        BaseApp.getInstance().reportException(e, s);
    }

    ErrorLogger()
    {
    }
}
