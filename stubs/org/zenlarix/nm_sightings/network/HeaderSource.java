// Stand-in for the sightings library's source of request headers.
package org.zenlarix.nm_sightings.network;

import java.util.HashMap;

public interface HeaderSource {
    HashMap getHeaders();
}
