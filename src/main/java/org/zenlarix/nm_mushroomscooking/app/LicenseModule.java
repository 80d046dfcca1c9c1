/*
 * Describes this app to the license library as a species-pack module at version "1"; both answers
 * are fixed constants.
 */
package org.zenlarix.nm_mushroomscooking.app;

import com.alphablind.library.logging.Logger;
import com.alphablind.library.logging.LoggerFactory;

import org.zenlarix.nm_support.license.ModuleInfo;
import org.zenlarix.nm_support.license.NMModuleType;

public class LicenseModule implements ModuleInfo
{
    private static Logger _logger = LoggerFactory.getLogger(LicenseModule.class);

    @Override
    public NMModuleType getModuleType()
    {
        return NMModuleType.MOD_SPECIES_PACK;
    }

    @Override
    public String getModuleVersion()
    {
        return "1";
    }
}
