/*
 * Names the detail list types. Only REZEPTE exists, and it maps to 1, the list type that
 * MushroomsCookingDetailProvider handles as recipes.
 */
package org.zenlarix.nm_mushroomscooking.app;

public enum MushroomsCookingListTypes
{
    REZEPTE;

    public int GetInt()
    {
        int I = 0;
        switch (this)
        {
        case REZEPTE:
            I = 1;
            break;
        }
        return I;
    }

    /**
     * Scans all constants for a matching GetInt value; any other number, including 0, gives null.
     */
    public static MushroomsCookingListTypes GetType(int i_Int)
    {
        MushroomsCookingListTypes r_Type = null;
        for (MushroomsCookingListTypes I_Value : MushroomsCookingListTypes
            .values())
        {
            if (I_Value.GetInt() == i_Int)
                r_Type = I_Value;
        }
        return r_Type;
    }
}
