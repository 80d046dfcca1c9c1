/*
 * Supplies sighting network requests with the app's request headers plus a Content-Bundle entry
 * set to "Mushrooms".
 */
package org.zenlarix.nm_mushroomscooking.app;

import java.util.HashMap;

import org.zenlarix.nm_sightings.network.HeaderSource;

class SightingsHeaderProvider implements HeaderSource
{
    final MushroomsApp app;

    SightingsHeaderProvider(MushroomsApp mushroomsApp) {
        app = mushroomsApp;
    }

    @Override
    public HashMap getHeaders() {
        HashMap headers = app.getRequestHeaders();
        headers.put("Content-Bundle", "Mushrooms");
        return headers;
    }
}
