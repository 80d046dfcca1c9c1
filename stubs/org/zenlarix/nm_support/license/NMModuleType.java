// Stand-in for the support library's licence module types.
package org.zenlarix.nm_support.license;

public enum NMModuleType {
    MOD_SPECIES_PACK
}
