/*
 * Adds no members of its own; it only supplies an HttpCallback instance.
 */
package org.zenlarix.nm_mushroomscooking.app;

import org.zenlarix.nm_support.https.HttpCallback;

final class NoOpHttpCallback
    implements HttpCallback
{

    NoOpHttpCallback()
    {
    }
}
