/*
 * Builds the news feed URL for this app, appending the language code of the locale from the
 * support library's current settings, read on each call.
 */
package org.zenlarix.nm_mushroomscooking.app;

import org.zenlarix.nm_support.SupportController;
import org.zenlarix.nm_support.callbacks.RssUrlSource;

final class RssUrlProvider
    implements RssUrlSource
{

    RssUrlProvider()
    {
    }

    @Override
    public String getRssUrl()
    {
        return "http://downloads.example/rss.php?app=mushroomscooking&lang=" + SupportController.getInstance().getSettingsManager().getSettings().getLocale().getLanguage();
    }
}
