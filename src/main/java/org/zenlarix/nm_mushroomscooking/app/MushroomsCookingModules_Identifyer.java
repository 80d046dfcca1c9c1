package org.zenlarix.nm_mushroomscooking.app;

public enum MushroomsCookingModules_Identifyer
{
    MUSHROOMSDAEHNCKE_PRO,
    IMAGES;
    


    /**
     * Gets the name of this enum value in lower case.
     */
    public String GetName()
    {
        return this.name().toLowerCase();
    }

    /**
     * 
     * @param potentialValue
     *            A string that represents one enum Type by its name
     * @return True if the String represents a valid Enum Type - else false
     */
    public static boolean IsValid(String potentialValue)
    {
        boolean r_Return = false;

        for (MushroomsCookingModules_Identifyer I_enumValue : MushroomsCookingModules_Identifyer
            .values())
        {
            // Both sides are lowercased, so "Images" and "IMAGES" both match IMAGES. A null
            // potentialValue throws here.
            if (I_enumValue.GetName().equals(potentialValue.toLowerCase()))
            {
                r_Return = true;
                break;
            }
        }

        return r_Return;
    }
}
