/*
 * Adds no members of its own; it only supplies a SupportCallback instance.
 */
package org.zenlarix.nm_mushroomscooking.app;

import org.zenlarix.nm_support.callbacks.SupportCallback;

final class NoOpSupportCallback
    implements SupportCallback
{

    NoOpSupportCallback()
    {
    }
}
