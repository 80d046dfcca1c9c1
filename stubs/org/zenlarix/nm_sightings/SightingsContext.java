// Stand-in for the sightings library's context: the app's header source, its special field
// contract and the option store.
package org.zenlarix.nm_sightings;

import org.zenlarix.nm_sightings.contract.SpecialFieldContract;
import org.zenlarix.nm_sightings.network.HeaderSource;

public class SightingsContext {
    private static final SightingsContext instance = new SightingsContext();
    private final OptionStore optionStore = new OptionStore();
    private HeaderSource headerSource;
    private SpecialFieldContract specialFieldContract;

    public static SightingsContext getInstance() {
        return instance;
    }

    public OptionStore getOptionStore() {
        return optionStore;
    }

    public HeaderSource getHeaderSource() {
        return headerSource;
    }

    public SpecialFieldContract getSpecialFieldContract() {
        return specialFieldContract;
    }

    public void register(HeaderSource headerSource, SpecialFieldContract specialFieldContract) {
        this.headerSource = headerSource;
        this.specialFieldContract = specialFieldContract;
    }
}
