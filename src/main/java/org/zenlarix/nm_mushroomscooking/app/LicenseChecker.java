/*
 * Decides license matches against an allowed set made of the fixed id "0" plus each package id
 * from the app's license manager; containsAllowedId rebuilds that set on every call, so it follows
 * the packages present at that moment.
 */
package org.zenlarix.nm_mushroomscooking.app;

import java.util.ArrayList;
import java.util.HashSet;

import com.alphablind.library.logging.Logger;
import com.alphablind.library.logging.LoggerFactory;

import org.zenlarix.framework.AppController;
import org.zenlarix.nm_support.license.IdChecker;
import org.zenlarix.nm_support.license.LicensePackage;

public class LicenseChecker implements IdChecker
{
    // Id that is always part of the allowed set
    private static String defaultId = "0";
    private static Logger _logger = LoggerFactory.getLogger(LicenseChecker.class);

    public HashSet getAllowedIds()
    {
		HashSet ids = new HashSet();
    	ids.add(defaultId);

		ArrayList<LicensePackage> packages = (ArrayList<LicensePackage>) AppController.getInstance().getAppConfig().getLicenseManager().getPackages();
		for(LicensePackage pack : packages)
		{
			ids.add(pack.getId());
		}

		return ids;
    }

    @Override
    public boolean containsAllowedId(String idString)
    {
    	if(idString == null) return false;

		HashSet ids = getAllowedIds();
		// Example: "3,7-9,0" splits into "3", "7-9" and "0"; "7-9" is skipped for its hyphen, and
		// "0" always matches, so the result is true.
		String[] split = idString.split(",");
		for(String id : split)
		{
			if(id == null) continue;
			if(id.replace(" ", "").equals("") || id.length() == 0) continue;
			if(id.contains("-")) continue;

			if(ids.contains(id))
			{
				return true;
			}
		}

		return false;
    }

    @Override
    public boolean isNotNumeric(String numberString)
    {
    	if(numberString == null) return false;
    	if(numberString.equals("")) return false;

    	String str = numberString;
    	// Separators are stripped only when a comma is present, so "1, 2-3" becomes "123" and
    	// counts as numeric, while "-5" alone parses as a negative number.
    	if(str.contains(","))
		{
    		str = str.replaceAll(" ", "");
    		str = str.replaceAll(",", "");
    		str = str.replaceAll("-", "");
		}

		try {
        	Integer.parseInt(str);
        	return false;
    	} catch(Exception e) {
    		// Any parse failure, including an out-of-range value, returns true.
    		return true;
    	}
	}
	
	@Override
	public boolean isNull(String numberString) 
	{
		if(numberString == null) return true;
		if(numberString.contains("-"))
		{
		}

		return false;
	}
}
