/*
 * Represents one info screen as an InfoMode and converts between screen constants, numeric ids 2
 * to 13 and constant names. fromId and getId mirror each other for every set mode, so
 * fromId(item.getId()) rebuilds an item with the same mode. Unknown ids fall back to the APP
 * screen. The no-argument constructor leaves the mode unset, which gives id 0 and the name
 * "NOT_SET". Such an item can still act as a factory, since fromId, fromName and the default and
 * help getters all return new instances.
 */
package org.zenlarix.nm_mushroomscooking.app;

import org.zenlarix.nm_support.menu.helper.InfoMode;

public class MushroomsCookingMenuItem implements InfoMode
{
    private static com.alphablind.library.logging.Logger _logger = com.alphablind.library.logging.LoggerFactory
        .getLogger(MushroomsCookingMenuItem.class);

    /**
     * Null when built with the no-argument constructor; nothing here assigns it later.
     */
    private MushroomsCookingIntroModes introMode;

    public MushroomsCookingMenuItem(MushroomsCookingIntroModes introMode)
    {
        this.introMode = introMode;
    }

    public MushroomsCookingMenuItem()
    {
    }

    @Override
    public InfoMode getDefaultMode()
    {
        // Always the APP screen, whose id is 3.
        return new MushroomsCookingMenuItem(MushroomsCookingIntroModes.APP);
    }

    @Override
    public InfoMode getHelpMode()
    {
        return new MushroomsCookingMenuItem(MushroomsCookingIntroModes.HELP);
    }

    @Override
    public InfoMode fromId(int id)
    {
        InfoMode current;

        // Ids run from 2 in enum declaration order, e.g. 7 gives HELP and 13 gives ALERT.
        switch (id)
        {
        case 2:
            current = new MushroomsCookingMenuItem(
                MushroomsCookingIntroModes.EINFUEHRUNG);
            break;
        case 3:
            current = new MushroomsCookingMenuItem(
                MushroomsCookingIntroModes.APP);
            break;
        case 4:
            current = new MushroomsCookingMenuItem(
                MushroomsCookingIntroModes.DANKE);
            break;
        case 5:
            current = new MushroomsCookingMenuItem(
                MushroomsCookingIntroModes.EINLEITUNG);
            break;
        case 6:
            current = new MushroomsCookingMenuItem(
                MushroomsCookingIntroModes.AUTOR);
            break;
        case 7:
            current = new MushroomsCookingMenuItem(
                MushroomsCookingIntroModes.HELP);
            break;
        case 8:
            current = new MushroomsCookingMenuItem(
                MushroomsCookingIntroModes.BESTIMMUNG);
            break;
        case 9:
            current = new MushroomsCookingMenuItem(
                MushroomsCookingIntroModes.BESTIMMUNGDETAIL);
            break;
        case 10:
            current = new MushroomsCookingMenuItem(
                MushroomsCookingIntroModes.BEISPIEL);
            break;
        case 11:
            current = new MushroomsCookingMenuItem(
                MushroomsCookingIntroModes.ZEICHNUNGEN);
            break;
        case 12:
            current = new MushroomsCookingMenuItem(
                MushroomsCookingIntroModes.MUSTERPILZE);
            break;
        case 13:
            current = new MushroomsCookingMenuItem(
                MushroomsCookingIntroModes.ALERT);
            break;
        default:
            // Any other id, such as 0 or 1, logs a warning and returns a new APP item, so an unset
            // item's id 0 maps back to APP.
            _logger.warn("Unknown ID at GetInfoMode_FromId: " + id
                + " - Return APP");
            current = this.getDefaultMode();
            break;
        }

        return current;
    }

    @Override
    public int getId()
    {
        // Stays 0 only when the mode is unset; the switch covers every constant, so a set mode
        // always gets its id between 2 and 13.
        int ret = 0;
        if (this.introMode != null)
        {
            switch (introMode)
            {
            case HELP:
                ret = 7;
                break;
            case ALERT:
                ret = 13;
                break;
            case AUTOR:
                ret = 6;
                break;
            case APP:
                ret = 3;
                break;
            case EINLEITUNG:
                ret = 5;
                break;
            case DANKE:
                ret = 4;
                break;
            case EINFUEHRUNG:
                ret = 2;
                break;
            case BESTIMMUNG:
                ret = 8;
                break;
            case BESTIMMUNGDETAIL:
                ret = 9;
                break;
            case BEISPIEL:
                ret = 10;
                break;
            case ZEICHNUNGEN:
                ret = 11;
                break;
            case MUSTERPILZE:
                ret = 12;
                break;
            }
        }
        return ret;
    }

    @Override
    public String GetName()
    {
        return this.introMode == null ? "NOT_SET" : this.introMode.name();
    }

    @Override
    public InfoMode fromName(String name)
    {
        // valueOf needs the exact constant name: "HELP" works, but "help" throws
        // IllegalArgumentException, and a null name throws NullPointerException.
        return new MushroomsCookingMenuItem(MushroomsCookingIntroModes.valueOf(
            name));
    }

}
