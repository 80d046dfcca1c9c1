/*
 * Lists the app's info and help screens; MushroomsCookingMenuItem maps each constant to a numeric
 * id from 2 to 13.
 */
package org.zenlarix.nm_mushroomscooking.app;

public enum MushroomsCookingIntroModes
{
    EINFUEHRUNG,
    APP,
    DANKE,
    EINLEITUNG,
    AUTOR,
    HELP,
    BESTIMMUNG,
    BESTIMMUNGDETAIL,
    BEISPIEL,
    ZEICHNUNGEN,
    MUSTERPILZE,
    ALERT

}
