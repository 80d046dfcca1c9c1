// Stand-in for the support library's licence module description.
package org.zenlarix.nm_support.license;

public interface ModuleInfo {
    NMModuleType getModuleType();

    String getModuleVersion();
}
